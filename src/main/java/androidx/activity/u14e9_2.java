/*
 * Groups small static helpers: one rejects every non-null argument, and two append to text,
 * logging a message plus an integer as a warning or returning a builder plus a RecyclerView's
 * exception label.
 */
package androidx.activity;

import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.media3.common.util.Log;

public final class u14e9_2 {
    /**
     * Throws a {@link ClassCastException} for any non-null value.
     */
    public static void Ԫ(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void ඪ(String format, int errorBit, String tag) {
        Log.w(tag, format + errorBit);
    }

    public static String ᐔ(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }
}
