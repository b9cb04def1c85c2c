/*
 * Runs one of several QuestScreen static actions, chosen by an integer fixed when the runnable is
 * built. Indexes 0 to 4 map to restoring the session, showing a dialog, logging then signing out,
 * and showing a dialog again (twice); any other index refreshes the countdown. Nothing is
 * returned, so callers see only the effect on QuestScreen.
 */
package app.quest.auth;

import android.util.Log;

import org.json.JSONException;

public final class ErrorActionRunnable implements Runnable {
    /**
     * Set once in the constructor and read by run each time, so the same instance repeats the same
     * action on every call.
     */
    public final int actionIndex;

    public ErrorActionRunnable(int actionIndex) {
        this.actionIndex = actionIndex;
    }

    public final void run() {
        switch(actionIndex) {
            case 0:
                QuestScreen.restoreSession();
                break;
            case 1:
                QuestScreen.showDialog("\u0423\u043f\u0441", "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f \u043a \u0441\u0435\u0440\u0432\u0435\u0440\u0443, \u043f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442");
                break;
            case 2:
                // The log line is written before signOut, so it appears even if signOut throws.
                Log.i("INFO", "\u0421\u0435\u0441\u0441\u0438\u044f \u0438\u0441\u0442\u0435\u043a\u043b\u0430");
                QuestScreen.signOut();
                break;
            case 3:
                QuestScreen.showDialog("\u041d\u0435\u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u044b\u0439 \u043a\u043e\u0434 =(", "\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u043e\u0441\u0442\u044c \u0441\u043a\u0430\u043d\u0438\u0440\u0443\u0435\u043c\u043e\u0433\u043e QR \u043a\u043e\u0434\u0430 \u0438 \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u043f\u044b\u0442\u043a\u0443");
                break;
            case 4:
                // Passes the same title and message as case 3, so indexes 3 and 4 show an
                // identical dialog.
                QuestScreen.showDialog("\u041d\u0435\u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u044b\u0439 \u043a\u043e\u0434 =(", "\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u043e\u0441\u0442\u044c \u0441\u043a\u0430\u043d\u0438\u0440\u0443\u0435\u043c\u043e\u0433\u043e QR \u043a\u043e\u0434\u0430 \u0438 \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u043f\u044b\u0442\u043a\u0443");
                break;
            // Catches every index outside 0 to 4, for example 5 or -1.
            default:
                // A JSONException from updateCountdown is logged; the countdown keeps its last text.
                try {
                    QuestScreen.updateCountdown();
                } catch (JSONException e) {
                    Log.w("INFO", e);
                }
        }

    }
}
