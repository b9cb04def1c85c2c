// Stand-in for the app store update SDK's manager session: what the app's update code and the
// SDK's coroutines share (the listeners, the logger, the lazily built service manager).
package session;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Map;

import app.update.MultiModeLambda;
import app.update.SdkAnalytics;
import app.update.ServiceManager;
import app.update.UpdateLogger;
import app.update.UpdateStateListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import listeners.InstallStateObserver;

public final class UpdateSession {
    public Object analytics;
    public Object installStates;
    public Object listeners = new LinkedHashSet<InstallStateObserver>();
    public Object logger;
    public Object serviceManager;
    public Object updateOptions;

    @SuppressWarnings("unchecked")
    public UpdateSession(Context context) {
        Context app = context.getApplicationContext();
        SdkAnalytics sdkAnalytics = new SdkAnalytics((Lazy<Map<String, String>>) (Lazy<?>) LazyKt.lazy(new MultiModeLambda(0, null)), null);
        analytics = sdkAnalytics;
        logger = new UpdateLogger(app, sdkAnalytics);
        serviceManager = LazyKt.lazy(() -> new ServiceManager(app, new UpdateStateListener(this)));
    }
}
