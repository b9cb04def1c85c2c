// Stand-in for the app store update SDK's request connections. Once bound to the store's update
// service it sends one request with itself as the callback binder; the store's answer (done, info
// or error) goes to the given callbacks once, and the connection unbinds. The plain form asks the
// store to start the update, the char form to complete it.
package app.update;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import errors.UpdateError;

public class ActionRequest extends Binder implements ServiceConnection {
    public static final String SERVICE = "ru.vk.store.update.UpdateService";
    public static final String CALLBACK = "ru.vk.store.update.UpdateCallback";
    /** Requests to the store's update service. */
    public static final int GET_INFO = 1, START = 2, COMPLETE = 3;
    /** Answers to the callback binder. */
    public static final int DONE = 1, INFO = 2, ERROR = 3;

    final Context context;
    final String packageName;
    final SuspendFirstAction onDone;
    final ErrorOrInfoCallback onError;
    private final int request;
    private boolean answered;

    public ActionRequest(Context context, String packageName, SuspendFirstAction onDone, ErrorOrInfoCallback onError) {
        this(context, packageName, onDone, onError, START);
    }

    public ActionRequest(Context context, String packageName, SuspendFirstAction onDone, ErrorOrInfoCallback onError, char form) {
        this(context, packageName, onDone, onError, COMPLETE);
    }

    ActionRequest(Context context, String packageName, SuspendFirstAction onDone, ErrorOrInfoCallback onError, int request) {
        this.context = context;
        this.packageName = packageName;
        this.onDone = onDone;
        this.onError = onError;
        this.request = request;
    }

    /** The request's arguments after the interface token. */
    void write(Parcel data) {
        data.writeString(packageName);
    }

    /** The store's answer INFO. */
    void info(Parcel answer) {
        throw new IllegalStateException("no info was asked for");
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service == null) {
            answered(new UpdateError("the store's update service is not available"));
            return;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(SERVICE);
            write(data);
            data.writeStrongBinder(this);
            service.transact(request, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            answered(new UpdateError(String.valueOf(e.getMessage())));
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        answered(new UpdateError("onServiceDisconnected"));
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != DONE && code != INFO && code != ERROR) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(CALLBACK);
        if (code == ERROR) {
            answered(new UpdateError(String.valueOf(data.readString())));
        } else if (finish()) {
            if (code == DONE) {
                onDone.invoke();
            } else {
                info(data);
            }
        }
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }

    private void answered(UpdateError error) {
        if (finish()) {
            onError.invoke(error);
        }
    }

    /** Unbinds on the first answer; false for any later one. */
    private synchronized boolean finish() {
        if (answered) {
            return false;
        }
        answered = true;
        ServiceManager.unbind(context, this);
        return true;
    }
}
