package music.weezer.ui;

import com.facebook.applinks.u52a_2;

public class ActivityUrlRunnable implements Runnable {

    public final MainActivity$5 owner;
    public final u52a_2 appLink;

    public ActivityUrlRunnable(MainActivity$5 owner, u52a_2 appLink) {
        this.owner = owner;
        this.appLink = appLink;
    }

    /**
     * Passes the app link's target, as text, to the owning MainActivity's handleRemoteLink.
     */
    @Override
    public void run() {
        MainActivity activity = owner.this$0;
        String link = appLink.ᐔ.toString();
        activity.handleRemoteLink(link);
    }
}
