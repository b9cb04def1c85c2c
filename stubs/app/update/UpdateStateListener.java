// Stand-in for the app store update SDK's install state callback: a binder the store reports
// install statuses to; each goes to the session's listeners on the main thread.
package app.update;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import ru.rustore.sdk.appupdate.model.InstallState;
import session.UpdateSession;
import support.ActionLambda;

public final class UpdateStateListener extends Binder {
    public static final String DESCRIPTOR = "ru.vk.store.update.InstallStateListener";
    public static final int STATE = 1;

    private final ActionLambda listeners;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UpdateStateListener(UpdateSession session) {
        listeners = new ActionLambda(6, session);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != STATE) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        InstallState state = new InstallState(data.readInt());
        main.post(() -> listeners.accept(state));
        return true;
    }
}
