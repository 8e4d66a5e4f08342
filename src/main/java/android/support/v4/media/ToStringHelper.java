package android.support.v4.media;

/**
 * The app's own string helper (used by AndroidClientInfo), filed under this package by the renamer.
 */
public class ToStringHelper {

    // Appends the last value and the closing text, and returns the whole string.
    public static String finish(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
