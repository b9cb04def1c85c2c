/*
 * Timer callback that passes its work to the activity's UI thread, because TimerTask.run executes
 * on the Timer's background thread. taskId 0 posts DeferredTask 1, which refreshes the countdown
 * text of a MainActivity; any other taskId posts an ErrorActionRunnable with code 5 to any
 * BaseActivity.
 */
package app.quest.tasks;

import ui.BaseActivity;

import java.util.TimerTask;

import ru.elterio.quest.MainActivity;

import app.quest.auth.ErrorActionRunnable;

// TimerTask that posts work to the UI thread of its activity; taskId selects the work.
public final class PeriodicUiTask extends TimerTask {
    public final BaseActivity activity;
    public final int taskId;

    public PeriodicUiTask(BaseActivity activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                DeferredTask task = new DeferredTask(1, this);
                ((MainActivity) this.activity).runOnUiThread(task);
                return;
            }
            default: {
                ErrorActionRunnable task = new ErrorActionRunnable(5);
                this.activity.runOnUiThread(task);
                return;
            }
        }
    }
}
