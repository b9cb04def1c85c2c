/*
 * Receives binder calls from a remote analytics provider and passes them to the
 * AnalyticsServiceConnection that created it. Transaction code 1 reports success to the
 * connection's success listener. Code 2 skips an int, reads a message string and passes it to the
 * error callback as an UpdateError. The interface query code is answered with the descriptor, and
 * any other code goes to Binder's default handling.
 */
package analytics.provider;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import errors.UpdateError;

public final class AnalyticsCallbackStub extends Binder implements IInterface {
    public final AnalyticsServiceConnection connection;

    public AnalyticsCallbackStub(AnalyticsServiceConnection analyticsServiceConnection) {
        this.connection = analyticsServiceConnection;
        attachInterface(this, "ru.vk.store.provider.analytics.AnalyticsProviderCallback");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes in the user range must start with this descriptor, so enforceInterface rejects a
        // parcel written for another interface.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface("ru.vk.store.provider.analytics.AnalyticsProviderCallback");
        }
        // 1598968902 is IBinder.INTERFACE_TRANSACTION, which asks the binder for its descriptor.
        if (i == 1598968902) {
            parcel2.writeString("ru.vk.store.provider.analytics.AnalyticsProviderCallback");
            return true;
        }
        AnalyticsServiceConnection analyticsServiceConnection = this.connection;
        if (i == 1) {
            analyticsServiceConnection.callback.onSuccess();
            parcel2.writeNoException();
            return true;
        } else if (i == 2) {
            parcel.readInt();
            String readString = parcel.readString();
            // A missing message becomes an empty string, so UpdateError is never built from null.
            if (readString == null) {
                readString = "";
            }
            analyticsServiceConnection.errorCallback.invoke(new UpdateError(readString));
            parcel2.writeNoException();
            return true;
        } else {
            return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
