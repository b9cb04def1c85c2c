// Stand-in for Glide's ResourceRecycler handler callback: message 1 runs the posted task.
package callbacks;

import android.os.Handler;
import android.os.Message;

import jobs.PendingTask;

public final class MainThreadCallback implements Handler.Callback {
    public MainThreadCallback(int kind) {
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            ((PendingTask) message.obj).execute();
            return true;
        }
        return false;
    }
}
