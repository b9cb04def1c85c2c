package y;

import android.app.Activity;

/** Stand-in for androidx.core's ActivityCompat: a is requireViewById. */
public final class b {
    public static Object a(Activity activity, int id) {
        return activity.requireViewById(id);
    }
}
