package androidx.navigation;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ru.elterio.quest.R;

/** Stand-in for androidx.navigation's Navigation: finds the NavController of a view. */
public final class Navigation {
    /** One step up the view tree: the view's parent view, or null at the top. */
    public static final Function1<View, View> PARENT = view -> view.getParent() instanceof View ? (View) view.getParent() : null;
    /** The NavController set on a view, or null. */
    public static final Function1<View, Object> NAV_CONTROLLER = view -> view.getTag(R.id.nav_controller_view_tag);

    /** The NavController set on the view or the nearest of its parents. */
    public static NavController findNavController(View view) {
        for (Object node = view; node instanceof View; node = ((View) node).getParent()) {
            Object controller = NAV_CONTROLLER.invoke((View) node);
            if (controller != null) {
                return (NavController) controller;
            }
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }
}
