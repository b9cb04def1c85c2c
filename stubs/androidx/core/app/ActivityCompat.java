package androidx.core.app;

import android.app.Activity;
import android.view.View;

/** Stand-in for androidx.core's ActivityCompat. */
public final class ActivityCompat {
    public static <T extends View> T requireViewById(Activity activity, int id) {
        // Calls Activity.requireViewById on every API level; androidx falls back to findViewById
        // below API 28.
        return activity.requireViewById(id);
    }
}
