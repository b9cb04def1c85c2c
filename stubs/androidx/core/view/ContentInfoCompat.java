// Stand-in for androidx.core's ContentInfoCompat.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentInfoCompat {
    /** Stand-in for its BuilderCompat. */
    public interface BuilderCompat {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    /** Stand-in for its builder from API 31. */
    public static final class BuilderCompat31Impl implements BuilderCompat {
        public final ClipData clip;

        public BuilderCompat31Impl(ClipData clip, int source) {
            this.clip = clip;
        }

        @Override
        public void setLinkUri(Uri linkUri) {
        }

        @Override
        public void setExtras(Bundle extras) {
        }

        @Override
        public ContentInfoCompat build() {
            return new ContentInfoCompat();
        }
    }

    /** Stand-in for its builder below API 31. */
    public static final class BuilderCompatImpl implements BuilderCompat {
        public ClipData mClip;
        public int mSource;

        @Override
        public void setLinkUri(Uri linkUri) {
        }

        @Override
        public void setExtras(Bundle extras) {
        }

        @Override
        public ContentInfoCompat build() {
            return new ContentInfoCompat();
        }
    }
}
