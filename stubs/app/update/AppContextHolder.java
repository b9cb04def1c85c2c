// Stand-in for the app store SDK's holder of the application context.
package app.update;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
