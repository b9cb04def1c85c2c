// Stand-in for androidx.core's ContentInfoCompat.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentInfoCompat {
    /** Stand-in for its BuilderCompat: the link and extras are not kept, as nothing reads them here. */
    public interface BuilderCompat {
        default void setLinkUri(Uri linkUri) {
        }

        default void setExtras(Bundle extras) {
        }

        default ContentInfoCompat build() {
            return new ContentInfoCompat();
        }
    }

    /** Stand-in for its builder from API 31. */
    public static final class BuilderCompat31Impl implements BuilderCompat {
        public final ClipData clip;

        public BuilderCompat31Impl(ClipData clip, int source) {
            this.clip = clip;
        }
    }

    /** Stand-in for its builder below API 31. */
    public static final class BuilderCompatImpl implements BuilderCompat {
        public ClipData mClip;
        public int mSource;
    }
}
