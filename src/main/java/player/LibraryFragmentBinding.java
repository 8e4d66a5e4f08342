package player;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.manager.AppManager;

/**
 * The update dialog's button: opens the remote-config update link (the store page) in whatever
 * app handles it.
 */
public class LibraryFragmentBinding implements View.OnClickListener {
    public final Context context;
    public final String updateLink;

    public LibraryFragmentBinding(Context context, String updateLink) {
        this.context = context;
        this.updateLink = updateLink;
    }

    @Override
    public void onClick(View v) {
        try {
            AppManager.openLink(context, updateLink);
        } catch (Exception e) {
            // no app for the link, or an empty link
            Log.e("ttzzhh", e.getMessage(), e);
        }
    }
}
