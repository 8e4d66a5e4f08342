package base;

/**
 * Base of the native ad error views: keeps the message the view was made with.
 */
public class BaseErrorView {

    public final String errorMessage;

    public BaseErrorView(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
