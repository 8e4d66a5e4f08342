package ui.adapters;

/**
 * Names the kinds of item an {@link ActionCallback} reports.
 */
public final class BillingTask {

    public interface ItemType {
    }
}
