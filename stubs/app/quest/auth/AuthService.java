// Stand-in for an auth service of the metrics SDK's dependency graph.
package app.quest.auth;

import app.core.AppContextFactory;
import app.store.Holder;
import app.update.UpdateHelper;

public final class AuthService {
    public AuthService(Holder authHolder, AppContextFactory network, Holder credentials, UpdateHelper updateHelper) {
    }
}
