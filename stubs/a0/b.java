package a0;

import android.view.View;

import ru.elterio.quest.R;

/**
 * Stand-in for the two lambdas that find a view's NavController: k steps to the view's parent,
 * l reads the NavController set on a view.
 */
public final class b {
    public static final b k = new b(0);
    public static final b l = new b(1);
    public final int kind;

    public b(int kind) {
        this.kind = kind;
    }

    public Object invoke(Object value) {
        View view = (View) value;
        if (kind == 0) {
            return view.getParent() instanceof View ? view.getParent() : null;
        }
        return view.getTag(R.id.nav_controller_view_tag);
    }
}
