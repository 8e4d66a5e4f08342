package parsing;

/**
 * A list of listeners that parsing events are sent to, one Callback call on each.
 */
public interface Parser {

    interface Callback {
        void invoke(Object listener);
    }
}
