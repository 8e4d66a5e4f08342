/*
 * On every timeline refresh, sends empty message 22 to the owning PlaybackController's handler;
 * the source and timeline themselves are not passed on.
 */
package app.mediation;

import app.tasks.MediaSource;

public final class TimelineListener implements MediaSource.SourceInfoListener {
    public final PlaybackHost host;

    @Override
    public final void onSourceInfoRefreshed(MediaSource mediaSource, androidx.media3.common.u1500_2 timeline) {
        ((PlaybackController) this.host.owner).handler.sendEmptyMessage(22);
    }

    public TimelineListener(PlaybackHost playbackHost) {
        this.host = playbackHost;
    }
}
