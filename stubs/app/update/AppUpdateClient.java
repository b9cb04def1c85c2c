// Stand-in for the app store update SDK's client as ProviderLambda sees it: the base of the one
// update manager object (UpdateManager, ServiceManager).
package app.update;

import android.content.Context;

public abstract class AppUpdateClient {
    public final Context context;

    protected AppUpdateClient(Context context) {
        this.context = context;
    }
}
