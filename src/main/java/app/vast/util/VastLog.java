/*
 * Thin static wrapper over one shared LogWriter named "VastLog". Each method forwards the tag,
 * message and format arguments at a fixed level, error or debug.
 */
package app.vast.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.adapters.LogWriter;

/**
 * Утилита логирования
 */
public class VastLog {

    @NonNull
    public static final LogWriter logger = new LogWriter("VastLog");

    // сообщить об ошибке
    public static void error(@NonNull String tag, @Nullable String message, @Nullable Object... args) {
        logger.log(LogWriter.LogLevel.error, tag, message, args);
    }

    // сообщение отладки
    public static void debug(@NonNull String tag, @Nullable String message, @Nullable Object... args) {
        logger.log(LogWriter.LogLevel.debug, tag, message, args);
    }
}
