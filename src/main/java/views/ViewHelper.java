package views;

import android.view.View;

import app.quest.auth.AuthState;
import app.quest.auth.ResponseCallback;
import app.update.ServerApi;

import androidx.navigation.Navigation;

import ru.elterio.quest.AuthActivity;
import ru.elterio.quest.R;

/**
 * Binds a screen's header: asks for the team's settings (its name goes to the header), and, once
 * the header is shown on a screen of the home graph, for the profile twice: first for the place,
 * floor and map of the team's station, then for the screen that its state picks.
 */
public final class ViewHelper {

    public static void setup(View header) {
        AuthState self = AuthActivity.state;
        ServerApi.settings(new ResponseCallback(self.activity, 0));
        header.post(() -> {
            if (Navigation.findNavController(header).getCurrentDestination().id != R.id.navigation_dashboard) {
                ServerApi.submit(self.teamId, self.gameId, true);
                ServerApi.submit(self.teamId, self.gameId, false);
            }
        });
    }
}
