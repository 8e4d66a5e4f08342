/*
 * Binder IPC for the Custom Tabs callback interface. Proxy2 turns each callback method into a
 * Parcel sent over a remote IBinder, and Stub.onTransact reads those parcels back on the receiving
 * side. Each method has a fixed transaction code that both sides share, and arguments must be read
 * in the same order they were written. asInterface chooses between the local object and a new
 * proxy. On the receiving side most events are posted to a CustomTabsCallbackWrapper's handler,
 * while the one call that returns a result runs synchronously. ParcelHelper supplies the
 * null-marker encoding both sides use for Parcelable arguments.
 */
package customtabs.ipc;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.browser.customtabs.CustomTabsCallback;

import tabs.CustomTabsCallbackWrapper;
import tabs.CustomTabsCallbackWrapper$1;
import tabs.CustomTabsCallbackWrapper$2;
import tabs.CustomTabsCallbackWrapper$3;
import tabs.CustomTabsCallbackWrapper$5;
import tabs.CustomTabsCallbackWrapper$6;
import tabs.CustomTabsCallbackWrapper$7;
import tabs.CustomTabsCallbackWrapper$8;
import tabs.CustomTabsCallbackWrapper$9;

public interface CustomTabsCallbackInterface extends IInterface {
    /**
     * The token is this string with each '$' turned into '.'. Proxy2 writes it and Stub enforces
     * it, so it must equal the descriptor the remote side uses, or enforceInterface rejects the
     * call.
     */
    static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

    /**
     * Receiving side of the interface. The Binder dispatches incoming transactions to onTransact,
     * which decodes them.
     */
    abstract class Stub extends Binder
            implements CustomTabsCallbackInterface {

        /**
         * Sending side, used when the callback object lives in another process. It keeps no state
         * beyond the binder, and each call obtains fresh parcels and recycles them in finally,
         * even when transact throws.
         */
        public static class Proxy2 implements CustomTabsCallbackInterface {
            public IBinder remoteBinder;

            public Proxy2(IBinder iBinder) {
                this.remoteBinder = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remoteBinder;
            }

            /**
             * Two-way call on code 7. Flags 0 make the caller block until the receiver replies.
             * readException then rethrows any exception the remote side wrote before the Bundle is
             * read, and a 0 marker in the reply yields null.
             */
            @Override
            public Bundle extraCallbackWithResult(String str, Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(CustomTabsCallbackInterface.DESCRIPTOR);
                    obtain.writeString(str);
                    ParcelHelper.writeParcelable(obtain, bundle, 0);
                    this.remoteBinder.transact(7, obtain, obtain2, 0);
                    obtain2.readException();
                    return (Bundle) ParcelHelper.readParcelable(obtain2, Bundle.CREATOR);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * One-way call on code 6. Flag 1 is IBinder.FLAG_ONEWAY, so there is no reply parcel,
             * the caller does not wait and it never sees the receiver's exceptions. The boolean
             * travels as 1 or 0.
             */
            @Override
            public void onRelationshipValidationResult(int i, Uri uri, boolean z, Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(CustomTabsCallbackInterface.DESCRIPTOR);
                    obtain.writeInt(i);
                    ParcelHelper.writeParcelable(obtain, uri, 0);
                    obtain.writeInt(z ? 1 : 0);
                    ParcelHelper.writeParcelable(obtain, bundle, 0);
                    this.remoteBinder.transact(6, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onActivityResized(int i, int i2, int i3, int i4, int i5, Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(CustomTabsCallbackInterface.DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    obtain.writeInt(i3);
                    obtain.writeInt(i4);
                    obtain.writeInt(i5);
                    ParcelHelper.writeParcelable(obtain, bundle, 0);
                    this.remoteBinder.transact(10, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onNavigationEvent(int i, Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(CustomTabsCallbackInterface.DESCRIPTOR);
                    obtain.writeInt(i);
                    ParcelHelper.writeParcelable(obtain, bundle, 0);
                    this.remoteBinder.transact(2, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onMinimized(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(CustomTabsCallbackInterface.DESCRIPTOR);
                    ParcelHelper.writeParcelable(obtain, bundle, 0);
                    this.remoteBinder.transact(12, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onSessionEvent(int i, int i2, Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(CustomTabsCallbackInterface.DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    ParcelHelper.writeParcelable(obtain, bundle, 0);
                    this.remoteBinder.transact(8, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onWarmupCompleted(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(CustomTabsCallbackInterface.DESCRIPTOR);
                    ParcelHelper.writeParcelable(obtain, bundle, 0);
                    this.remoteBinder.transact(9, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onSessionReady(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(CustomTabsCallbackInterface.DESCRIPTOR);
                    ParcelHelper.writeParcelable(obtain, bundle, 0);
                    this.remoteBinder.transact(11, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void extraCallback(String str, Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(CustomTabsCallbackInterface.DESCRIPTOR);
                    obtain.writeString(str);
                    ParcelHelper.writeParcelable(obtain, bundle, 0);
                    this.remoteBinder.transact(5, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onPostMessage(String str, Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(CustomTabsCallbackInterface.DESCRIPTOR);
                    obtain.writeString(str);
                    ParcelHelper.writeParcelable(obtain, bundle, 0);
                    this.remoteBinder.transact(3, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onMessageChannelReady(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(CustomTabsCallbackInterface.DESCRIPTOR);
                    ParcelHelper.writeParcelable(obtain, bundle, 0);
                    this.remoteBinder.transact(4, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        /**
         * Registers this object under DESCRIPTOR, so queryLocalInterface on it from the same
         * process returns it instead of a proxy.
         */
        public Stub() {
            attachInterface(this, CustomTabsCallbackInterface.DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and the object itself when queryLocalInterface finds a
         * local implementation. Any other binder gets a new Proxy2, and repeated calls create
         * separate proxies.
         */
        public static CustomTabsCallbackInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(CustomTabsCallbackInterface.DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof CustomTabsCallbackInterface)) {
                return new Proxy2(iBinder);
            }
            return (CustomTabsCallbackInterface) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the Binder, so it returns itself rather than a remote handle.
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String descriptor = CustomTabsCallbackInterface.DESCRIPTOR;
            // Only call transactions carry the interface token
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(descriptor);
            }
            // This is the value of IBinder.INTERFACE_TRANSACTION. Answering with the descriptor
            // lets a caller learn which interface the binder implements, and it returns before the
            // switch.
            if (i == 1598968902) {
                parcel2.writeString(descriptor);
                return true;
            }
            // Most events are posted to the wrapper's handler, and only while it has a callback
            switch (i) {
                // The arguments are read before the callback check, so the parcel is consumed even
                // when nothing is delivered. The call is one-way, so no reply is written.
                case 2: {
                    int navigationEvent = parcel.readInt();
                    Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    CustomTabsCallbackWrapper wrapper = (CustomTabsCallbackWrapper) this;
                    if (wrapper.callback != null) {
                        wrapper.handler.post(new CustomTabsCallbackWrapper$3(wrapper, navigationEvent, bundle));
                    }
                    return true;
                }
                // Posted messages follow the same path: the string comes first, then the bundle.
                case 3: {
                    String message = parcel.readString();
                    Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    CustomTabsCallbackWrapper wrapper = (CustomTabsCallbackWrapper) this;
                    if (wrapper.callback != null) {
                        wrapper.handler.post(new CustomTabsCallbackWrapper$5(wrapper, message, bundle));
                    }
                    return true;
                }
                // Proxy2 sends this code as two-way, so writeNoException is written even with no
                // callback set. This lets the blocked caller's readException return normally.
                case 4: {
                    Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    CustomTabsCallbackWrapper wrapper = (CustomTabsCallbackWrapper) this;
                    if (wrapper.callback != null) {
                        wrapper.handler.post(new CustomTabsCallbackWrapper$7(wrapper, bundle));
                    }
                    parcel2.writeNoException();
                    return true;
                }
                // Same reply rule as code 4, because Proxy2.extraCallback waits on readException.
                case 5: {
                    String callbackName = parcel.readString();
                    Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    CustomTabsCallbackWrapper wrapper = (CustomTabsCallbackWrapper) this;
                    if (wrapper.callback != null) {
                        wrapper.handler.post(new CustomTabsCallbackWrapper$1(wrapper, callbackName, bundle));
                    }
                    parcel2.writeNoException();
                    return true;
                }
                // Relationship results, like resize events in case 10, skip the wrapper's callback
                // check and handler. They call this object's own interface method directly on the
                // binder thread.
                case 6:
                    onRelationshipValidationResult(parcel.readInt(), (Uri) ParcelHelper.readParcelable(parcel, Uri.CREATOR), parcel.readInt() != 0, (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
                    return true;
                // The result must go back in the reply, so the callback runs here on the binder
                // thread rather than through the handler. With no callback the reply carries a 0
                // marker, which Proxy2 reads as null. Flag 1 here is
                // Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                case 7: {
                    String callbackName = parcel.readString();
                    Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    CustomTabsCallback callback = ((CustomTabsCallbackWrapper) this).callback;
                    Bundle extraCallbackWithResult = callback == null ? null : callback.extraCallbackWithResult(callbackName, bundle);
                    parcel2.writeNoException();
                    ParcelHelper.writeParcelable(parcel2, extraCallbackWithResult, 1);
                    return true;
                }
                // The two ints are read in the order Proxy2.onSessionEvent wrote them, then the
                // bundle.
                case 8: {
                    int sessionEvent = parcel.readInt();
                    int result = parcel.readInt();
                    Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    CustomTabsCallbackWrapper wrapper = (CustomTabsCallbackWrapper) this;
                    if (wrapper.callback != null) {
                        wrapper.handler.post(new CustomTabsCallbackWrapper$8(wrapper, sessionEvent, result, bundle));
                    }
                    return true;
                }
                case 9: {
                    Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    CustomTabsCallbackWrapper wrapper = (CustomTabsCallbackWrapper) this;
                    if (wrapper.callback != null) {
                        wrapper.handler.post(new CustomTabsCallbackWrapper$6(wrapper, bundle));
                    }
                    return true;
                }
                // The five ints are read left to right, matching Proxy2.onActivityResized.
                case 10:
                    onActivityResized(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
                    return true;
                // Posts the session-ready bundle only while a callback is set.
                case 11: {
                    Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    CustomTabsCallbackWrapper wrapper = (CustomTabsCallbackWrapper) this;
                    if (wrapper.callback != null) {
                        wrapper.handler.post(new CustomTabsCallbackWrapper$2(wrapper, bundle));
                    }
                    return true;
                }
                // Posts the minimized bundle only while a callback is set.
                case 12: {
                    Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    CustomTabsCallbackWrapper wrapper = (CustomTabsCallbackWrapper) this;
                    if (wrapper.callback != null) {
                        wrapper.handler.post(new CustomTabsCallbackWrapper$9(wrapper, bundle));
                    }
                    return true;
                }
                // Any code not listed, such as 1 or anything above 12, is left to
                // Binder.onTransact.
                default:
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }
    }

    /**
     * Nullable Parcelable encoding shared by both sides: an int marker, 1 for present and 0 for
     * null, followed by the object's own data when present. A null Bundle writes only the int 0,
     * and readParcelable returns null after reading it.
     */
    class ParcelHelper {
        public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
            // Any non-zero marker counts as present, not only 1.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        /**
         * The flags are passed through unchanged to writeToParcel; 0 is used for arguments and 1
         * for the returned Bundle.
         */
        public static void writeParcelable(Parcel parcel, Parcelable parcelable, int i) {
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, i);
                return;
            }
            parcel.writeInt(0);
        }
    }

    Bundle extraCallbackWithResult(String str, Bundle bundle) throws RemoteException;

    void onRelationshipValidationResult(int i, Uri uri, boolean z, Bundle bundle) throws RemoteException;

    void onActivityResized(int i, int i2, int i3, int i4, int i5, Bundle bundle) throws RemoteException;

    void onNavigationEvent(int i, Bundle bundle) throws RemoteException;

    void onMinimized(Bundle bundle) throws RemoteException;

    void onSessionEvent(int i, int i2, Bundle bundle) throws RemoteException;

    void onWarmupCompleted(Bundle bundle) throws RemoteException;

    void onSessionReady(Bundle bundle) throws RemoteException;

    void extraCallback(String str, Bundle bundle) throws RemoteException;

    void onPostMessage(String str, Bundle bundle) throws RemoteException;

    void onMessageChannelReady(Bundle bundle) throws RemoteException;
}
