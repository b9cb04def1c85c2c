// Stand-in for emoji2's MetadataRepo.
package auth;

import android.graphics.Typeface;

public final class MetadataRepo {
    public MetadataRepo(Typeface typeface, Object metadata) {
    }
}
