/*
 * Unchecked exception that carries a message and, optionally, the exception that caused it.
 */
package app.di;

public final class DiException extends RuntimeException {

    public DiException(final String message) {
        super(message);
    }

    public DiException(final String message, final Exception nested) {
        super(message, nested);
    }
}
