/*
 * UiHelper.onResponse builds this for a 200 and posts it with runOnUiThread, so the whole body is
 * read and parsed as one JSON object on the main thread.
 */
package app.quest.auth;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import net.HttpResponse;

import ru.elterio.quest.AuthActivity;

import ui.BaseActivity;

/**
 * Parses the profile body into the shared AuthActivity.state. refreshInfo chooses which screen
 * update follows.
 */
public final class ProfileLoadRunnable implements Runnable {
    public final HttpResponse response;
    public final boolean refreshInfo;
    public final BaseActivity activity;

    public ProfileLoadRunnable(HttpResponse response, boolean refreshInfo, BaseActivity activity) {
        this.response = response;
        this.refreshInfo = refreshInfo;
        this.activity = activity;
    }

    @Override
    public final void run() {
        HttpResponse response = this.response;
        BaseActivity activity = this.activity;
        boolean refreshInfo = this.refreshInfo;
        try {
            String raw = response.body.readString();
            JSONObject json = new JSONObject(raw);
            // An empty object {} counts as no profile: isEmpty is set but state.profile keeps its
            // previous value, and updateKafsInfo(true) or updateStatusIcon runs depending on
            // refreshInfo.
            if (json.length() < 1) {
                AuthActivity.state.isEmpty = true;
                if (refreshInfo) {
                    QuestScreen.updateKafsInfo(true);
                    return;
                } else {
                    QuestScreen.updateStatusIcon();
                    return;
                }
            }
            AuthState state = AuthActivity.state;
            state.isEmpty = false;
            state.profile = json;
            // When the object has content, refreshInfo true refreshes the info view with false;
            // otherwise updateQueueStatus runs.
            if (refreshInfo) {
                QuestScreen.updateKafsInfo(false);
            } else {
                QuestScreen.updateQueueStatus();
            }
        } catch (JSONException | IOException e) {
            activity.runOnUiThread(new ActivityActionRunnable(activity, 13));
        }
    }
}
