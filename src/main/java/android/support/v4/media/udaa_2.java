package android.support.v4.media;

/**
 * The app's own string helper (used by AndroidClientInfo), filed under this package by the renamer.
 */
public class udaa_2 {

    // Appends the last value and the closing text, and returns the whole string.
    public static String ᓩ(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
