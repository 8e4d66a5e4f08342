/*
 * Pair of hooks for an accepted or declined prompt; listeners here pass implementations to confirm
 * dialogs.
 */
package app.callback4;

public interface ConfirmCallback {
    void onConfirm();
    void onCancel();
}
