/*
 * Contract for a popup menu that can show, dismiss, expose its list and report visibility.
 */
package widget.popup;

import android.widget.ListView;

public interface MenuPopup {

    void show();

    void dismiss();

    public ListView getListView();

    public boolean isShowing();
}
