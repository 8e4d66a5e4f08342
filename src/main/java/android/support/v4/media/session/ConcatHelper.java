package android.support.v4.media.session;

/**
 * The app's own string helper (used by CsmContentViewConsumer), filed under this package by the
 * renamer.
 */
public class ConcatHelper {

    // The text with the value appended.
    public static String concat(String text, Object value) {
        return text + value;
    }

    // The builder's text with the value and the closing text appended.
    public static String finish(StringBuilder builder, long value, String end) {
        return builder.append(value).append(end).toString();
    }
}
