/*
 * Fills a title view and a message view with fixed text for one of three error states, then binds
 * the retry button to a RetryClickListener whose mode depends on that state. The state index and
 * the three views are captured at construction, and run applies them in one pass, so the title,
 * message and click handler always change together.
 */
package app.quest.auth;

import android.widget.Button;
import android.widget.TextView;

public final class ErrorStateUpdater implements Runnable {
    public final int stateIndex;
    public final TextView titleView;
    public final TextView messageView;
    public final Button retryButton;

    /**
     * The button comes second in the parameters and the two views last; titleView and messageView
     * share a type, so swapping them still compiles and puts each text in the other view.
     */
    public ErrorStateUpdater(int stateIndex, Button retryButton, TextView titleView, TextView messageView) {
        this.stateIndex = stateIndex;
        this.titleView = titleView;
        this.messageView = messageView;
        this.retryButton = retryButton;
    }

    @Override
    public final void run() {
        // State 0 binds listener mode 1, state 1 binds mode 2, and any other state binds mode 3.
        switch (stateIndex) {
            case 0:
                // Error while checking the app
                titleView.setText("\u0427\u0442\u043e-\u0442\u043e \u043f\u043e\u0448\u043b\u043e \u043d\u0435 \u0442\u0430\u043a...");
                messageView.setText("\u0412\u043e \u0432\u0440\u0435\u043c\u044f \u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0438 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u043f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430, \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u043f\u044b\u0442\u043a\u0443");
                // setOnClickListener replaces the button's previous listener, so running a
                // different updater later rebinds the button rather than stacking handlers.
                retryButton.setOnClickListener(new app.quest.auth.RetryClickListener(1));
                break;

            case 1:
                // Obsolete version
                titleView.setText("\u0422\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435");
                messageView.setText("\u0412\u0430\u0448\u0430 \u0432\u0435\u0440\u0441\u0438\u044f \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0443\u0441\u0442\u0430\u0440\u0435\u043b\u0430, \u043e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0438 \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u043f\u044b\u0442\u043a\u0443");
                retryButton.setOnClickListener(new app.quest.auth.RetryClickListener(2));
                break;
              
            // Reached for every index other than 0 and 1, for example 2 or -1.
            default:
                // Maintenance works
                titleView.setText("\u0412\u0435\u0434\u0443\u0442\u0441\u044f \u0442\u0435\u0445\u043d\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u0440\u0430\u0431\u043e\u0442\u044b");
                messageView.setText("\u0412 \u0434\u0430\u043d\u043d\u044b\u0439 \u043c\u043e\u043c\u0435\u043d\u0442 \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0435 \u0432\u0435\u0434\u0443\u0442\u0441\u044f \u0442\u0435\u0445\u043d\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u0440\u0430\u0431\u043e\u0442\u044b, \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u043f\u044b\u0442\u043a\u0443 \u043f\u043e\u0437\u0436\u0435");
                retryButton.setOnClickListener(new app.quest.auth.RetryClickListener(3));
        }
    }
}
