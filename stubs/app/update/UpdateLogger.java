// Stand-in for the app store update SDK's logger: the parameters of its update events and the log
// of a refused update.
package app.update;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateLogger {
    public final Context context;
    private final SdkAnalytics analytics;

    public UpdateLogger(Context context, SdkAnalytics analytics) {
        this.context = context;
        this.analytics = analytics;
    }

    /** The SDK's description, the app's version name and the update type. */
    public Map<String, String> buildParams(int updateType) {
        Map<String, String> params = new LinkedHashMap<>(analytics.sdkInfo.getValue());
        params.put("versionName", (String) new MultiModeLambda(1, new AppContextHolder(context)).invoke());
        params.put("updateType", String.valueOf(updateType));
        return params;
    }

    public void logFailure(int updateType, String message) {
        Log.w("UpdateLogger", "update type " + updateType + ": " + message);
    }
}
