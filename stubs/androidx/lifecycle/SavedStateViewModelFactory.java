// Stand-in for androidx.lifecycle's SavedStateViewModelFactory (the owner is a back stack entry).
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

public final class SavedStateViewModelFactory {
    public SavedStateViewModelFactory(Application application, androidx.navigation.NavBackStackEntry owner, Bundle defaultArgs) {
    }
}
