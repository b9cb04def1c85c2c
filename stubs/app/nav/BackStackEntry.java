// Stand-in for androidx.navigation's NavBackStackEntry, as made by AppHelper.createBackStackEntry.
package app.nav;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.n_2;

import navigation.ImageSource;

public final class BackStackEntry extends navigation.BackStackEntry {
    public BackStackEntry(Context context, ImageSource destination, Bundle arguments, n_2 hostLifecycleState,
            NavViewModel viewModelStoreProvider, String id, Object savedState) {
        super(destination, arguments);
    }
}
