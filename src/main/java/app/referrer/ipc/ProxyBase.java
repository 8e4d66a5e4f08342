package app.referrer.ipc;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the client side of a binder interface: calls go to the remote binder.
 */
public class ProxyBase implements IInterface {

    public final IBinder remote;

    public ProxyBase(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
