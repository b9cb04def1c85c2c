package e0;

import android.view.MenuItem;

import java.lang.ref.WeakReference;

import a0.A_2;

import navigation.ImageSource;

/**
 * Stand-in for androidx.navigation.ui's destination listener of a bottom bar: checks the bar's item
 * whose id is the destination's or one of its graphs'; removes itself once the bar is gone.
 */
public final class a_2 {
    public final WeakReference<g1.l_2> bar;
    public final A_2 controller;

    public a_2(WeakReference<g1.l_2> bar, A_2 controller) {
        this.bar = bar;
        this.controller = controller;
    }

    public void a(A_2 controller, ImageSource destination) {
        g1.l_2 view = bar.get();
        if (view == null) {
            controller.p.remove(this);
            return;
        }
        for (int i = 0; i < view.menu.size(); i++) {
            MenuItem item = view.menu.getItem(i);
            for (Object node = destination; node != null; node = ((ImageSource) node).parent) {
                if (((ImageSource) node).id == item.getItemId()) {
                    view.select(item);
                    return;
                }
            }
        }
    }
}
