package widgets;

/**
 * Root of the native ad widgets' listener types. It has no methods of its own.
 */
public interface WidgetListener {
}
