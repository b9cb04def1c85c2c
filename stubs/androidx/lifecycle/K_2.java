// Stand-in for androidx.lifecycle's SavedStateHandleSupport (f = createSavedStateHandle).
package androidx.lifecycle;

import android.os.Bundle;

public final class K_2 {
    /** Nothing was saved for these extras, so the handle starts empty. */
    public static Object f(V_2 extras) {
        return new Bundle();
    }
}
