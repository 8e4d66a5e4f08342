/*
 * Binder interface for fetching an install-referrer Bundle from a remote service. Proxy2 marshals
 * the call by hand: it writes the interface token, a presence flag of 1 and the request bundle,
 * then sends transaction 1. It rethrows any remote exception, then reads a presence flag followed
 * by the reply bundle.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.referrer.ipc.BinderBase;
import app.referrer.ipc.InterfaceCodes;
import app.referrer.ipc.ProxyBase;

public interface ReferrerService extends IInterface {

    Bundle getInstallReferrer(final Bundle bundle) throws RemoteException;

    abstract class Stub extends BinderBase implements ReferrerService {

        public static final int TRANSACTION_getInstallReferrer = 0;

        public static class Proxy2 extends ProxyBase implements ReferrerService {

            public Proxy2(final IBinder remote) {
                super(remote);
            }

            @Override
            public final Bundle getInstallReferrer(final Bundle bundle) throws RemoteException {
                final Parcel requestBytes = Parcel.obtain();
                // The token must match the remote service's interface descriptor, or the service
                // rejects the call.
                requestBytes.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                // The value is not used.
                final int requestCode = InterfaceCodes.REQUEST;
                requestBytes.writeInt(1);
                // The bundle is written unconditionally, so a null argument throws
                // NullPointerException.
                bundle.writeToParcel(requestBytes, 0);

                final Parcel responseBytes = Parcel.obtain();
                try {
                    remote.transact(1, requestBytes, responseBytes, 0);
                    // Turns an exception reported by the remote side into a local throw before any
                    // reply data is read.
                    responseBytes.readException();
                } catch (final RuntimeException | RemoteException e) {
                    // The reply parcel is recycled here only on failure; on success it is recycled
                    // after the bundle is read.
                    responseBytes.recycle();
                    throw e;
                } finally {
                    requestBytes.recycle();
                }

                // A leading 0 means the service sent no bundle, and null is returned.
                final Bundle data =
                        responseBytes.readInt() == 0
                                ? null
                                : Bundle.CREATOR.createFromParcel((responseBytes));
                responseBytes.recycle();
                return data;
            }
        }
    }
}
