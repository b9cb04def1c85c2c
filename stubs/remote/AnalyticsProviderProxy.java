// Stand-in for the app store's analytics provider proxy (AIDL): send is transaction 1.
package remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import analytics.provider.AnalyticsCallbackStub;
import analytics.provider.EventSender;

public final class AnalyticsProviderProxy implements AnalyticsProvider {
    /**
     * Unlike a generated AIDL proxy, which takes its binder in the constructor, this binder is a
     * public field set from outside.
     */
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public void send(String appId, String token, Bundle extras, AnalyticsCallbackStub callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(EventSender.PROVIDER);
            data.writeString(appId);
            data.writeString(token);
            data.writeBundle(extras);
            data.writeStrongBinder(callback);
            binder.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
