package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

/** Stand-in for androidx.navigation's DialogFragmentNavigator; the graph holds no dialog destinations. */
public final class DialogFragmentNavigator extends Navigator {
    public final Context context;
    public final FragmentManager manager;

    public DialogFragmentNavigator(Context context, FragmentManager manager) {
        this.context = context;
        this.manager = manager;
    }

    @Override
    public NavDestination navigate(NavDestination destination, Bundle args, NavOptions options) {
        // Always null here, where the real navigator shows the destination's dialog.
        return null;
    }
}
