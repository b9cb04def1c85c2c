// Stand-in for androidx.lifecycle's SavedStateHandleSupport.
package androidx.lifecycle;

import android.os.Bundle;

public final class SavedStateHandleSupport {
    /** Nothing was saved for these extras, so the handle starts empty. */
    public static Object createSavedStateHandle(CreationExtras extras) {
        return new Bundle();
    }
}
