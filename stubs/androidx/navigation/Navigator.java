package androidx.navigation;

import android.os.Bundle;

/**
 * Stand-in for androidx.navigation's Navigator: shows a destination, if it is of its kind, and
 * returns it (null when it is not).
 */
public abstract class Navigator {
    public NavigatorState state;

    public abstract NavDestination navigate(NavDestination destination, Bundle args, NavOptions options);

    public NavigatorState getState() {
        return state;
    }
}
