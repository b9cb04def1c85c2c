package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

/** Stand-in for androidx.navigation's FragmentNavigator: shows a destination's fragment in the container. */
public final class FragmentNavigator extends Navigator {
    public final Context context;
    public final FragmentManager manager;
    public final int containerId;

    public FragmentNavigator(Context context, FragmentManager manager, int containerId) {
        this.context = context;
        this.manager = manager;
        this.containerId = containerId;
    }

    @Override
    public NavDestination navigate(NavDestination destination, Bundle args, NavOptions options) {
        if (destination.className == null) {
            return null;
        }
        try {
            // Args and options are ignored here, unlike the real navigator, which hands the
            // arguments to the fragment and applies the options' animations.
            manager.replace(containerId, (Fragment) Class.forName(destination.className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + destination.className, e);
        }
        return destination;
    }
}
