package text;

/**
 * Starts the StringBuilders that log messages are chained on.
 */
public class LogMessageBuilder {

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder begin(String text) {
        return new StringBuilder(text);
    }

    /**
     * The prefix followed by the built text, for example "Missing required properties:" and
     * " name" give "Missing required properties: name".
     */
    public static String format(String prefix, Object text) {
        return prefix + text;
    }
}
