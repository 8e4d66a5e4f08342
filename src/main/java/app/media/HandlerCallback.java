/*
 * Handler.Callback that forwards each message to one of two static handlers, chosen by kind, and
 * passes along the stored target cast to that handler's type.
 */
package app.media;

import android.os.Handler;
import android.os.Message;

import io.bidmachine.media3.exoplayer.offline.DownloadManager;
import io.bidmachine.media3.exoplayer.source.ConcatenatingMediaSource;

public final class HandlerCallback implements Handler.Callback
{
    public final int kind;
    public final Object target;

    public HandlerCallback( Object target, int kind )
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage( Message msg )
    {
        // kind 0 needs a DownloadManager target, and any other kind needs a
        // ConcatenatingMediaSource; a mismatch makes the cast throw. The returned value tells
        // Handler whether the message was consumed.
        switch ( kind )
        {
            case 0:
                return DownloadManager.ᐔ( (DownloadManager) target, msg );
            default:
                return ConcatenatingMediaSource.Ԫ( (ConcatenatingMediaSource) target, msg );
        }
    }
}
