// Stand-in for androidx.core's ActivityRecreator posted Runnables (kind 6 unregisters the callbacks).
package support;

import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;

public final class CallbackRunnable implements Runnable {
    private final Object first;
    private final int kind;
    private final Object second;

    public CallbackRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((Application) first).unregisterActivityLifecycleCallbacks((ActivityLifecycleCallbacks) second);
        }
    }
}
