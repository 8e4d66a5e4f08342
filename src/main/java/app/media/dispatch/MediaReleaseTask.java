/*
 * Packs a target object and a kind code into a Runnable so one class can carry several deferred
 * calls. run casts the target to the class that kind picks and hands it to a static method of that
 * class.
 */
package app.media.dispatch;

import io.bidmachine.media3.ui.DefaultTimeBar;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.internal.adform.video.a;
import io.bidmachine.rendering.internal.view.f;

/** One runnable class shared by several call sites; kind selects the target call. */
public final class MediaReleaseTask implements Runnable {
    public final int kind;
    /**
     * Must be an instance of the class that kind selects, or run throws ClassCastException.
     */
    public final Object target;

    public MediaReleaseTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                io.bidmachine.media3.exoplayer.source.u52a_2.Ԫ((io.bidmachine.media3.exoplayer.source.u52a_2) this.target);
                return;
            case 1:
                DefaultTimeBar.ᐔ((DefaultTimeBar) this.target);
                return;
            case 2:
                io.bidmachine.media3.ui.u52a_2.Ԫ((io.bidmachine.media3.ui.u52a_2) this.target);
                return;
            case 3:
                FullScreenAd.ࠈ((FullScreenAd) this.target);
                return;
            case 4:
                AdView.ᓩ((AdView) this.target);
                return;
            case 5:
                a.ሸ((a) this.target);
                return;
            // Kind 6 and any value outside 0 to 5 land here.
            default:
                f.Ԫ((f) this.target);
                return;
        }
    }
}
