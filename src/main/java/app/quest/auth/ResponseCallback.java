/*
 * Handles two requests in one class, selected by mode: 0 for one, and any other value for the
 * second, so mode 1 and mode 7 behave the same. Every outcome is posted with runOnUiThread as an
 * ActivityActionRunnable or ErrorActionRunnable code, except a mode-0 success, which hands the
 * response to ResponseRunnable.
 */
package app.quest.auth;

import net.HttpCallback;
import net.HttpResponse;

import tasks.ResponseRunnable;

import ui.BaseActivity;

public final class ResponseCallback implements HttpCallback {
    public final int mode;
    public final BaseActivity activity;

    public ResponseCallback(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResponse(HttpResponse response) {
        BaseActivity activity;
        switch (this.mode) {
            // Mode 0 has no 409 branch, so a 409 here falls to action 7 (generic error toast); 401
            // gives 5 (sign out) and 426 or 503 give 6 (restart at AuthActivity).
            case 0:
                int code = response.code;
                activity = this.activity;
                if (code == 200) {
                    activity.runOnUiThread(new ResponseRunnable(response, 1, activity));
                    return;
                } else if (code == 401) {
                    activity.runOnUiThread(new ActivityActionRunnable(activity, 5));
                    return;
                } else if (code == 426 || code == 503) {
                    activity.runOnUiThread(new ActivityActionRunnable(activity, 6));
                    return;
                } else {
                    activity.runOnUiThread(new ActivityActionRunnable(activity, 7));
                    return;
                }
            // A 200 here gives action 15, which hides dab_ready and shows the timer-started
            // dialog; 409 goes to ErrorActionRunnable(3), and the rest mirror mode 0 with codes 16
            // to 18.
            default:
                int code2 = response.code;
                activity = this.activity;
                if (code2 == 200) {
                    activity.runOnUiThread(new ActivityActionRunnable(activity, 15));
                    return;
                } else if (code2 == 401) {
                    activity.runOnUiThread(new ActivityActionRunnable(activity, 16));
                    return;
                } else if (code2 == 409) {
                    activity.runOnUiThread(new ErrorActionRunnable(3));
                    return;
                } else if (code2 == 426 || code2 == 503) {
                    activity.runOnUiThread(new ActivityActionRunnable(activity, 17));
                    return;
                } else {
                    activity.runOnUiThread(new ActivityActionRunnable(activity, 18));
                    return;
                }
        }
    }

    @Override
    public final void onFailure() {
        switch (this.mode) {
            case 0:
                ErrorActionRunnable action = new ErrorActionRunnable(1);
                this.activity.runOnUiThread(action);
                return;
            // A network failure outside mode 0 gives action 14, which shows the connection dialog
            // and resumes qr_code_scanner.
            default:
                BaseActivity activity = this.activity;
                activity.runOnUiThread(new ActivityActionRunnable(activity, 14));
                return;
        }
    }
}
