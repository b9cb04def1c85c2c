// Stand-in for androidx.core's FontsContractCompat.FontInfo.
package support;

import android.net.Uri;

public final class FontResult {
    public int resultCode;
    public Uri uri;
}
