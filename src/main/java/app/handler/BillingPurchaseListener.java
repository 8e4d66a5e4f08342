package app.handler;

/**
 * Listeners that player events are sent to, one Event call on each.
 */
public interface BillingPurchaseListener {

    interface Event {
        void invoke(Object listener);
    }
}
