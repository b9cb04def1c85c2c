// Stand-in for the app store SDK's analytics sender: binds to the store's analytics provider and
// sends the event (the package as appId, the event name in the token slot, its data as extras);
// the connection is unbound when the provider accepts it or on any error (ProviderLambda kind 0).
package analytics.provider;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import app.update.ServiceManager;
import events.AnalyticsEvent;
import kotlin.jvm.internal.Ref;

public final class EventSender {
    public static final String PROVIDER = "ru.vk.store.provider.analytics.AnalyticsProvider";

    public static void send(Context context, String appId, AnalyticsEvent event) {
        Context app = context.getApplicationContext();
        Ref.ObjectRef<ServiceConnection> holder = new Ref.ObjectRef<>();
        SuccessListener unbind = () -> ServiceManager.unbind(app, holder.element);
        holder.element = new AnalyticsServiceConnection(appId, event.name, event.data, unbind, new ProviderLambda(app, 0, holder));
        app.bindService(new Intent(PROVIDER).setPackage(ServiceManager.STORE_PACKAGE), holder.element, Context.BIND_AUTO_CREATE);
    }
}
