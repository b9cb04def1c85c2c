package androidx.navigation.ui;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the destination listener androidx.navigation.ui gives a bottom bar: checks the bar's
 * item whose id is the destination's or one of its graphs'; removes itself once the bar is gone.
 */
public final class NavigationBarDestinationListener implements NavController.OnDestinationChangedListener {
    public final WeakReference<NavigationBarView> bar;
    public final NavController controller;

    public NavigationBarDestinationListener(WeakReference<NavigationBarView> bar, NavController controller) {
        this.bar = bar;
        this.controller = controller;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination) {
        NavigationBarView view = bar.get();
        if (view == null) {
            controller.onDestinationChangedListeners.remove(this);
            return;
        }
        for (int i = 0; i < view.menu.size(); i++) {
            MenuItem item = view.menu.getItem(i);
            for (NavDestination node = destination; node != null; node = node.parent) {
                if (node.id == item.getItemId()) {
                    view.select(item);
                    return;
                }
            }
        }
    }
}
