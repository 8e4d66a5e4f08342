package app.logging;

/**
 * One logged event of a {@link LogRequest}. The request reads nothing from it.
 */
public abstract class LogEvent {
}
