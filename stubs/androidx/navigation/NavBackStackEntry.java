package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/** Stand-in for androidx.navigation's NavBackStackEntry: a destination on the back stack. */
public class NavBackStackEntry {
    public final Context context;
    public final NavDestination destination;
    private final Bundle arguments;

    public NavBackStackEntry(Context context, NavDestination destination, Bundle arguments) {
        this.context = context;
        this.destination = destination;
        this.arguments = arguments;
    }

    /**
     * Drops the host state, view model provider, id and saved state, all of which androidx's entry
     * keeps.
     */
    public NavBackStackEntry(Context context, NavDestination destination, Bundle arguments, Lifecycle.State hostLifecycleState,
            NavControllerViewModel viewModelStoreProvider, String id, Object savedState) {
        this(context, destination, arguments);
    }

    public Bundle getArguments() {
        return arguments;
    }
}
