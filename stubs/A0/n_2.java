// Stand-in for androidx.core's ContentInfoCompat builder (API 31) and its InputContentInfo wrapper.
package A0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import J.d_2;
import J.g;

public final class n_2 implements d_2 {
    /** The wrapped object: an InputContentInfo (or its wrapper), or the builder's clip. */
    public final Object b_2;

    public n_2(int kind, Object wrapped) {
        this.b_2 = wrapped;
    }

    public n_2(ClipData clip, int source) {
        this.b_2 = clip;
    }

    @Override
    public void o(Uri linkUri) {
    }

    @Override
    public void n(Bundle extras) {
    }

    @Override
    public g g() {
        return new g();
    }
}
