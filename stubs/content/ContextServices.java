// Stand-in for androidx.core's ContextCompat.getSystemService.
package content;

import android.content.Context;

public final class ContextServices {
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        // Unlike ContextCompat, this has no service-name fallback below API 23.
        return context.getSystemService(serviceClass);
    }
}
