/*
 * Runnable that passes a deferred app link's target URI, as a string, to
 * MainActivity.handleRemoteLink on the given activity when it runs.
 */
package music.weezer.ui;

import com.facebook.applinks.AppLinkData;

public class ActivityUrlRunnable implements Runnable {

    public final MainActivity owner;
    public final AppLinkData appLink;

    public ActivityUrlRunnable(MainActivity owner, AppLinkData appLink) {
        this.owner = owner;
        this.appLink = appLink;
    }

    @Override
    public void run() {
        MainActivity activity = owner;
        String link = appLink.getTargetUri().toString();
        activity.handleRemoteLink(link);
    }
}
