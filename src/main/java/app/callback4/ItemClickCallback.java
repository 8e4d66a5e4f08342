/*
 * Single hook that receives the clicked view and its list position.
 */
package app.callback4;

import android.view.View;

public interface ItemClickCallback {
    void onItemClick(View view, int position);
}
