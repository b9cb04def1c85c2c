package app.update;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.quest.auth.ActivityActionRunnable;
import app.quest.auth.ErrorActionRunnable;
import app.quest.auth.ErrorStateUpdater;
import app.quest.auth.TokenSaveRunnable;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

import net.HttpCallback;
import net.HttpResponse;

import ru.elterio.quest.AuthActivity;
import ru.elterio.quest.R;

import ui.BaseActivity;

/**
 * The app's version check and sign-in, the progress views, and the resumption of the update SDK's
 * continuations.
 */
public final class ForceUpdateHelper {

    /** The root itself or its descendant with that id, else null. */
    public static View findView(View root, int id) {
        return root.findViewById(id);
    }

    /**
     * Asks the game server whether this version may play: 200 goes on to the session, 426 shows the
     * update state, 503 the maintenance state, anything else the error state with its retry button.
     */
    public static void check() {
        ServerApi.check(new CheckCallback(AuthActivity.state.activity));
    }

    public static void retry() {
        check();
    }

    /** Signs the team in with the ids from its QR code. */
    public static void handleCode(String gameId, String teamId) {
        ServerApi.signIn(gameId, teamId, new SignInCallback(AuthActivity.state.activity, gameId, teamId));
    }

    /** Shows the shared score and level on the current screen. */
    public static void bindProgress(int score, int level) {
        TextView stat = AuthActivity.state.view.findViewById(R.id.stat_text);
        if (stat != null) {
            stat.setText("Очки: " + score + "   Уровень: " + level);
        }
    }

    public static void bindProgressVisibility(int score, int level, boolean visible) {
        View stat = AuthActivity.state.view.findViewById(R.id.stat_text);
        if (stat != null) {
            stat.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Resumes a continuation still waiting; one already resumed or cancelled is left alone. */
    public static void resume(CancellableContinuation continuation, Object value) {
        if (continuation.isActive()) {
            continuation.resumeWith(value);
        }
    }

    public static void resumeWithError(CancellableContinuation continuation, errors.UpdateError error) {
        if (continuation.isActive()) {
            continuation.resumeWith(ResultKt.createFailure(error));
        }
    }

    private static final class CheckCallback implements HttpCallback {
        private final BaseActivity activity;

        CheckCallback(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(HttpResponse response) {
            if (response.code == 200) {
                activity.runOnUiThread(new ErrorActionRunnable(0));
            } else {
                showState(response.code == 426 ? 1 : response.code == 503 ? 2 : 0);
            }
        }

        @Override
        public void onFailure() {
            showState(0);
        }

        private void showState(int state) {
            activity.runOnUiThread(new ErrorStateUpdater(state, (Button) activity.findViewById(R.id.check_retry),
                    (TextView) activity.findViewById(R.id.check_title), (TextView) activity.findViewById(R.id.check_message)));
        }
    }

    private static final class SignInCallback implements HttpCallback {
        private final BaseActivity activity;
        private final String gameId;
        private final String teamId;

        SignInCallback(BaseActivity activity, String gameId, String teamId) {
            this.activity = activity;
            this.gameId = gameId;
            this.teamId = teamId;
        }

        @Override
        public void onResponse(HttpResponse response) {
            int code = response.code;
            if (code == 200) {
                activity.runOnUiThread(new TokenSaveRunnable(response, gameId, teamId, activity));
            } else {
                activity.runOnUiThread(new ActivityActionRunnable(activity, code == 409 ? 2 : code == 426 || code == 503 ? 1 : 3));
            }
        }

        @Override
        public void onFailure() {
            activity.runOnUiThread(new ActivityActionRunnable(activity, 0));
        }
    }
}
