package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.fragment's Fragment: t is onCreateView, B onViewCreated, u onDestroyView,
 * D the flag set once the view is destroyed, O the child FragmentManager, d the saved state.
 */
public class r_2 {
    public boolean D;
    public Q_2 O;
    public Bundle d;
    /** The activity it is attached to, and the view t made. */
    public Context host;
    public View view;

    public View t(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void B(View view) {
    }

    public void u() {
        D = true;
    }

    /** Called with the layout's attributes when a FragmentContainerView creates the fragment. */
    public void onInflate(Context context, AttributeSet attrs) {
    }
}
