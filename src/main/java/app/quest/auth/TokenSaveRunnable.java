/*
 * Reads a login response body, takes its token field and passes it to QuestScreen.saveSession
 * along with the entered username and password.
 */
package app.quest.auth;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import net.HttpResponse;

import ui.BaseActivity;

public final class TokenSaveRunnable implements Runnable {
    public final HttpResponse request;
    public final String username;
    public final String password;
    public final BaseActivity activity;

    public TokenSaveRunnable(HttpResponse request, String username, String password, BaseActivity activity) {
        this.request = request;
        this.username = username;
        this.password = password;
        this.activity = activity;
    }

    @Override
    public final void run() {
        HttpResponse request = this.request;
        String username = this.username;
        String password = this.password;
        try {
            String raw = request.body.readString();
            // getString throws JSONException when token is absent, so that case lands in the same
            // catch as a malformed body.
            String token = new JSONObject(raw).getString("token");
            QuestScreen.saveSession(token, username, password);
        } catch (JSONException | IOException e) {
            BaseActivity activity = this.activity;
            activity.runOnUiThread(new ActivityActionRunnable(activity, 4));
        }
    }
}
