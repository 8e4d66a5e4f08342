/*
 * Click handler that passes a tap on to the back-press handling of the activity hosting the given
 * fragment.
 */
package app.verify.ui;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final OfflineSongsFragment fragment;

    public BackClickListener(OfflineSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
