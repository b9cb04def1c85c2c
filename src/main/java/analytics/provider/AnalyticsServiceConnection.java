/*
 * Works with a bound analytics service. Once the service connects, it wraps the binder as an
 * AnalyticsProvider and copies the string extras into a Bundle. It then sends the app id, token,
 * bundle and an AnalyticsCallbackStub to the provider. The service's replies come back through
 * that stub to callback or errorCallback. An exception thrown while sending, or a service
 * disconnect, is reported to errorCallback as an UpdateError.
 */
package analytics.provider;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import errors.UpdateError;

import java.util.Map;

import remote.AnalyticsProvider;
import remote.AnalyticsProviderProxy;
import remote.AnalyticsProviderStub;

public final class AnalyticsServiceConnection implements ServiceConnection {
    public final String appId;
    public final SuccessListener callback;
    public final ProviderLambda errorCallback;
    public final Map extras;
    public final String token;

    /**
     * The extras map is read only when the service connects, so changes made to it before then are
     * included in what is sent.
     */
    public AnalyticsServiceConnection(String appId, String token, Map extras, SuccessListener callback, ProviderLambda errorCallback) {
        this.appId = appId;
        this.token = token;
        this.extras = extras;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            int marker = AnalyticsProviderStub.marker;
            AnalyticsProvider provider;
            if (iBinder == null) {
                provider = null;
            } else {
                // queryLocalInterface returns an object only when the service runs in the same
                // process; otherwise a proxy is built around the raw binder.
                IInterface localInterface = iBinder.queryLocalInterface("ru.vk.store.provider.analytics.AnalyticsProvider");
                if (localInterface != null && localInterface instanceof AnalyticsProvider) {
                    provider = (AnalyticsProvider) localInterface;
                } else {
                    AnalyticsProviderProxy proxy = new AnalyticsProviderProxy();
                    provider = proxy;
                    proxy.binder = iBinder;
                }
            }
            // The stub keeps a reference to this connection, so the provider's success or error
            // reply reaches callback or errorCallback.
            AnalyticsCallbackStub callbackStub = new AnalyticsCallbackStub(this);
            String id = this.appId;
            String authToken = this.token;
            Map<String, String> map = this.extras;
            // The Bundle is sized to the entry count, and each entry is copied as a key and value
            // string pair; for example, an extras map with two entries gives a bundle with two
            // string keys.
            Bundle bundle = new Bundle(map.size());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            ((AnalyticsProviderProxy) provider).send(id, authToken, bundle, callbackStub);
        } catch (Exception e) {
            // A null exception message becomes an empty string before it is wrapped.
            String message = e.getMessage();
            UpdateError updateError = new UpdateError(message == null ? "" : message);
            this.errorCallback.invoke(updateError);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // A fixed message reports the lost connection through the same error path as a failed
        // send.
        UpdateError updateError = new UpdateError("onServiceDisconnected");
        this.errorCallback.invoke(updateError);
    }
}
