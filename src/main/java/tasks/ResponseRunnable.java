/*
 * Parses the response body into AuthActivity.state.settings, then asks QuestScreen to show the
 * name. If the body cannot be read or is not JSON, ActivityActionRunnable with 8 is posted to the
 * UI thread instead.
 */
package tasks;

import java.io.IOException;

import app.quest.auth.ActivityActionRunnable;
import app.quest.auth.QuestScreen;

import net.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

import ru.elterio.quest.AuthActivity;

import ui.BaseActivity;

/** Kind 1: the settings answer becomes the shared settings and the team's name is shown. */
public final class ResponseRunnable implements Runnable {
    public final HttpResponse response;
    public final int kind;
    public final BaseActivity activity;

    public ResponseRunnable(HttpResponse response, int kind, BaseActivity activity) {
        this.response = response;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // readString rethrows a stored read error, so a failed read takes the same path as a
            // malformed body. Settings are replaced only after parsing succeeds.
            AuthActivity.state.settings = new JSONObject(response.body.readString());
            QuestScreen.showName();
        } catch (JSONException | IOException e) {
            activity.runOnUiThread(new ActivityActionRunnable(activity, 8));
        }
    }
}
