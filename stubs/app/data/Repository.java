// Stand-in for a repository of the metrics SDK's dependency graph.
package app.data;

import app.core.AppHelper;
import app.core.DatabaseHelper;
import app.quest.auth.AuthService;
import app.shape.Action;
import app.store.Holder;

public final class Repository {
    public Repository(DatabaseHelper database, AppHelper mapper) {
    }

    public Repository(Action source, AppHelper mapper, AppHelper loginMapper) {
    }

    public Repository(Holder store, int kind, AuthService authService) {
    }

    public Repository(Holder store, int kind, Repository next) {
    }
}
