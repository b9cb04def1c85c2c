// Stands for the app store app on the phone (a host, not part of this app): its analytics provider
// and its update service, two binders registered with Robolectric's bindService. It accepts every
// analytics event and answers the update info from the version published to it (none unless a
// test publishes one); starting or completing an update fails only when a test makes it refuse.
package storeapp;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import analytics.provider.EventSender;
import app.update.ActionRequest;
import app.update.ServiceManager;
import app.update.UpdateStateListener;

public final class StoreApp {
    static final String ANALYTICS_CALLBACK = "ru.vk.store.provider.analytics.AnalyticsProviderCallback";
    /** Update availability as the store answers it. */
    public static final int NOT_AVAILABLE = 1, AVAILABLE = 2;
    /** The install status the store reports once it has started an update. */
    public static final int UPDATE_STARTED = 1;

    /** Names of the analytics events received, in order. */
    public final List<String> events = new CopyOnWriteArrayList<>();
    /** Update requests received (ActionRequest's request codes), in order. */
    public final List<Integer> requests = new CopyOnWriteArrayList<>();
    private volatile long publishedVersion;
    private volatile String refusal;
    private IBinder stateListener;

    /** Registers a new store with the application's bindService; the start command and tests call it. */
    public static StoreApp install(Application application) {
        StoreApp store = new StoreApp();
        ShadowApplication shadow = Shadows.shadowOf(application);
        // As on a device: unbinding does not call the connection's onServiceDisconnected.
        shadow.setUnbindServiceCallsOnServiceDisconnected(false);
        register(shadow, EventSender.PROVIDER, "AnalyticsProviderService", store.new Analytics());
        register(shadow, ActionRequest.SERVICE, "UpdateService", store.new Updates());
        return store;
    }

    private static void register(ShadowApplication shadow, String action, String service, IBinder binder) {
        Intent intent = new Intent(action).setPackage(ServiceManager.STORE_PACKAGE);
        shadow.setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(ServiceManager.STORE_PACKAGE, ServiceManager.STORE_PACKAGE + "." + service), binder);
    }

    /** Test switch: the version code of this app that the store offers (0: none). */
    public void publish(long versionCode) {
        publishedVersion = versionCode;
    }

    /** Test switch: the store refuses to start or complete updates with this message. */
    public void refuseUpdates(String message) {
        refusal = message;
    }

    private static void call(IBinder binder, String descriptor, int code, Object argument) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            if (argument instanceof Integer) {
                data.writeInt((Integer) argument);
            } else if (argument != null) {
                data.writeString((String) argument);
            }
            binder.transact(code, data, reply, 0);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    private final class Analytics extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(EventSender.PROVIDER);
            data.readString();
            events.add(data.readString());
            data.readBundle(getClass().getClassLoader());
            IBinder callback = data.readStrongBinder();
            reply.writeNoException();
            call(callback, ANALYTICS_CALLBACK, 1, null);
            return true;
        }
    }

    private final class Updates extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < ActionRequest.GET_INFO || code > ActionRequest.COMPLETE) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(ActionRequest.SERVICE);
            requests.add(code);
            data.readString();
            reply.writeNoException();
            if (code == ActionRequest.GET_INFO) {
                long installed = data.readLong();
                stateListener = data.readStrongBinder();
                int availability = publishedVersion > installed ? AVAILABLE : NOT_AVAILABLE;
                call(data.readStrongBinder(), ActionRequest.CALLBACK, ActionRequest.INFO, availability);
            } else if (refusal != null) {
                call(data.readStrongBinder(), ActionRequest.CALLBACK, ActionRequest.ERROR, refusal);
            } else {
                call(data.readStrongBinder(), ActionRequest.CALLBACK, ActionRequest.DONE, null);
                if (code == ActionRequest.START && stateListener != null) {
                    call(stateListener, UpdateStateListener.DESCRIPTOR, UpdateStateListener.STATE, UPDATE_STARTED);
                }
            }
            return true;
        }
    }
}
