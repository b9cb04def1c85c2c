/*
 * Every request goes through send, which reads the activity and token from AuthActivity.state at
 * call time and builds the URL from the server_url string resource plus a path. A request with a
 * body is sent as a POST with a JSON body; one without is sent as a GET. The helpers fill in
 * paths, query parameters and callbacks: submit uses a UiHelper, answer uses a ConstraintConfig,
 * and the other calls pass the caller's callback through. OkHttp's outcome is turned into an
 * HttpResponse or an onFailure call.
 */
package app.update;

import android.content.pm.PackageManager;

import java.io.IOException;

import app.quest.auth.AuthState;
import app.quest.auth.ConstraintConfig;
import app.quest.auth.UiHelper;

import net.HttpCallback;
import net.HttpResponse;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import ru.elterio.quest.AuthActivity;
import ru.elterio.quest.R;

import ui.BaseActivity;

/**
 * The game server's client. Every request carries the app's version, and the token once signed in;
 * answers come to the HttpCallback on a network thread, one request at a time, in the order sent.
 */
public final class ServerApi {
    /**
     * Media type for every JSON body that body builds.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * One client shared by all calls and built once when the class loads, so every request passes
     * through the same dispatcher.
     */
    private static final OkHttpClient CLIENT = client();

    private static OkHttpClient client() {
        Dispatcher dispatcher = new Dispatcher();
        // With a limit of 1, a call enqueued while another is running waits in the dispatcher's
        // queue; the default limit lets several calls run concurrently.
        dispatcher.setMaxRequests(1);
        return new OkHttpClient.Builder().dispatcher(dispatcher).build();
    }

    /** May this version of the app play? */
    public static void check(HttpCallback callback) {
        // A null body makes send issue a GET.
        send("/version", null, callback);
    }

    public static void signIn(String gameId, String teamId, HttpCallback callback) {
        // Posts a two-key body, for example {"gameId":"g","teamId":"t"}.
        send("/auth", body("gameId", gameId, "teamId", teamId), callback);
    }

    /** The team's settings (its name). */
    public static void settings(HttpCallback callback) {
        send("/settings", null, callback);
    }

    /** Reloads the team's profile; refreshInfo picks the screen update that follows (ProfileLoadRunnable). */
    public static void submit(int teamId, int gameId, boolean refreshInfo) {
        BaseActivity activity = AuthActivity.state.activity;
        // The ids go into the query string as decimals, so teamId 3 and gameId 7 give
        // "/profile?teamId=3&gameId=7".
        send("/profile?teamId=" + teamId + "&gameId=" + gameId, null, new UiHelper(activity, refreshInfo));
    }

    /** Starts the station whose QR code was scanned. */
    public static void start(String qr, HttpCallback callback) {
        // key2 is null, so the body holds only the "qr" key.
        send("/start", body("qr", qr, null, null), callback);
    }

    /** Sends the answer to the running station's task; a 200 reloads the team's profile. */
    public static void answer(String answer) {
        AuthState self = AuthActivity.state;
        // The callback is given the activity and both ids as they are in the shared state when
        // answer is called, not when the response arrives.
        ConstraintConfig callback = new ConstraintConfig(0);
        callback.target = self.activity;
        callback.constraintID = self.teamId;
        callback.layoutHashCode = self.gameId;
        send("/answer", body("answer", answer, null, null), callback);
    }

    /**
     * The second pair is added only when key2 is non-null; a JSONException is rethrown unchecked,
     * so callers never have to catch it.
     */
    private static RequestBody body(String key, String value, String key2, String value2) {
        try {
            JSONObject json = new JSONObject().put(key, value);
            if (key2 != null) {
                json.put(key2, value2);
            }
            return RequestBody.create(json.toString(), JSON);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static void send(String path, RequestBody body, HttpCallback callback) {
        AuthState self = AuthActivity.state;
        BaseActivity activity = self.activity;
        long version;
        try {
            // If the package cannot be found, the version header is sent as "0".
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            version = 0;
        }
        Request.Builder request = new Request.Builder()
                .url(activity.getString(R.string.server_url) + path)
                .header("X-App-Version", String.valueOf(version));
        // Before sign-in there is no token, so no Authorization header is sent.
        if (self.token != null) {
            request.header("Authorization", "Bearer " + self.token);
        }
        // Without a body the builder keeps its default method, GET.
        if (body != null) {
            request.post(body);
        }
        // enqueue returns at once; both callbacks run later on an OkHttp worker thread, not the UI
        // thread.
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                String text = null;
                IOException error = null;
                // A read error is stored rather than thrown, so the callback still gets the status
                // code and sees the error only when it calls readString.
                try {
                    text = response.body().string();
                } catch (IOException e) {
                    error = e;
                }
                callback.onResponse(new HttpResponse(response.code(), new HttpResponse.Body(text, error)));
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // No status exists here, so the callback gets onFailure and is not given the
                // IOException.
                callback.onFailure();
            }
        });
    }
}
