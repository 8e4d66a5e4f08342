/*
 * Interface that mirrors the message-queue calls of an Android Handler, using the empty Message2
 * marker type in place of Message.
 */
package app.handler;

import androidx.annotation.Nullable;

public interface MessageHandler {

    interface Message2 {
    }

    Message2 obtainMessage(int what);

    Message2 obtainMessage(int what, int arg1, int arg2);

    Message2 obtainMessage(int what, @Nullable Object obj);

    boolean sendMessage(Message2 msg);

    boolean sendEmptyMessage(int what);

    boolean sendEmptyMessageAtTime(int what, long uptimeMillis);

    boolean post(Runnable r);

    /**
     * The token selects which queued callbacks and messages to remove, and it may be null.
     */
    void removeCallbacksAndMessages(@Nullable Object token);

    boolean hasMessages(int what);

    void removeMessages(int what);
}
