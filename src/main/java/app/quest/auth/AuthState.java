/*
 * Plain mutable record of session data with no logic; ProfileLoadRunnable sets isEmpty and profile
 * on the shared AuthActivity.state instance.
 */
package app.quest.auth;

import android.view.View;

import org.json.JSONObject;

import ui.BaseActivity;

public final class AuthState {
    public String token;
    public JSONObject profile;
    public JSONObject settings;
    public BaseActivity activity;
    public boolean isEmpty;
    public int score;
    public int level;
    public String name;
    public View view;
    public int teamId;
    public int gameId;
    public String kafsType;
}
