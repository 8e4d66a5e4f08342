package ui.adapters;

import android.util.Log;

/**
 * Writes log lines under one name; a message with args is a format string for them.
 */
public class LogWriter {

    public enum LogLevel { debug, error }

    public final String name;

    public LogWriter(String name) {
        this.name = name;
    }

    public void log(LogLevel level, String tag, String message, Object... args) {
        String text = message == null ? "" : (args == null || args.length == 0 ? message : String.format(message, args));
        text = "[" + tag + "] " + text;
        if (level == LogLevel.error) {
            Log.e(name, text);
        } else {
            Log.d(name, text);
        }
    }
}
