/*
 * Builds the app's metrics and sync object graph in its constructor from a Context, keeping the
 * settings repository and a MetricsClient. A repository backed by the metrics database feeds an
 * event store Holder that the auth and settings repositories share. The auth repository wraps an
 * AuthService made from credentials, an update helper and an AppContextFactory. The settings
 * repository, the event store and a decoder factory go into an Exchange that serves as the
 * MetricsClient's sync manager.
 */
package app.core;

import android.content.Context;

import app.data.Repository;
import app.dispatch.Dispatcher;
import app.metrics.MetricsClient;
import app.quest.auth.AuthService;
import app.shape.Action;
import app.store.Holder;
import app.update.UpdateHelper;

public final class AppGraph {
    /**
     * Static slot for a shared graph; the constructor leaves it unset.
     */
    public static AppGraph instance;
    public static final AppHelper FACTORY = new AppHelper(2);
    public final Dispatcher dispatcher = Dispatcher.INSTANCE;
    public final MetricsClient store;
    public final Repository repository;

    public AppGraph(Context context) {
        Holder eulaHolder = new Holder(21);
        // One loginMapper instance is shared by the metrics repository, the event store and the
        // credentials repository.
        AppHelper loginMapper = new AppHelper(3);
        Holder authHolder = new Holder(context);
        Repository metricsRepo = new Repository(new DatabaseHelper(context, "MetricsEvent.db", null, 1), loginMapper);
        AppHelper appMapper = new AppHelper(new AppHelper(5), 6, new AppHelper(4));
        AppHelper bulkMapper = new AppHelper(7, new AppHelper(5));
        Holder eventStore = new Holder(metricsRepo, appMapper, bulkMapper, loginMapper);
        Holder credentialsHolder = new Holder(19, new Repository(new Action(27), new AppHelper(0), loginMapper));
        UpdateHelper updateHelper = new UpdateHelper(context, 1);
        // The AppContextFactory with kind 1 goes through build's default branch.
        AuthService authService = new AuthService(new Holder(authHolder, new AppHelper(4)), new AppContextFactory(context, 1), credentialsHolder, updateHelper);
        Repository authRepo = new Repository(eventStore, 16, authService);
        Repository settingsRepo = new Repository(eventStore, 17, authRepo);
        Action notificationDecoder = new Action(28, new AppHelper(1, new Action(29)));
        AppContextFactory decoderFactory = new AppContextFactory(context, notificationDecoder);
        Exchange syncManager = new Exchange(settingsRepo, new Holder(18, eventStore), eulaHolder, decoderFactory);
        this.repository = settingsRepo;
        this.store = new MetricsClient(syncManager);
    }
}
