package runnables;

import androidx.fragment.app.Fragment;

import app.quest.auth.AuthState;
import app.quest.auth.ErrorActionRunnable;
import app.update.ServerApi;

import ru.elterio.quest.AuthActivity;

import ui.BaseActivity;

/**
 * Kind 2 runs beside the timer screen until its view is destroyed: once a second it posts the
 * countdown update, and every five seconds it asks for the profile, first to show the place the
 * team is waiting for, then so that the app leaves this screen once the server has a station.
 */
public final class PollRunnable implements Runnable {
    public final Fragment fragment;
    public final int kind;
    public final BaseActivity activity;

    public PollRunnable(Fragment fragment, int kind, BaseActivity activity) {
        this.fragment = fragment;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        AuthState self = AuthActivity.state;
        for (int tick = 0; !fragment.mCalled && !activity.isFinishing(); tick++) {
            if (tick % 5 == 0) {
                ServerApi.submit(self.teamId, self.gameId, tick == 0);
            }
            activity.runOnUiThread(new ErrorActionRunnable(5));
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
