// Stand-in for androidx.core's PackageManagerCompat helper (API 33 PackageInfoFlags).
package compat;

import android.content.pm.PackageManager;

public final class ApiCompat {
    /** The same flags as the int form the caller uses below API 33. */
    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(1L);
    }
}
