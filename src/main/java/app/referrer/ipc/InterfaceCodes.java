package app.referrer.ipc;

/**
 * Transaction codes of the install referrer service.
 */
public final class InterfaceCodes {

    // getInstallReferrer
    public static final int REQUEST = 1;
}
