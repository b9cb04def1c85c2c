package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Q_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.u_2;

import app.update.MultiModeLambda;

import i0.SavedStateController;

import ru.elterio.quest.R;

/**
 * Stand-in for androidx.navigation's NavHostFragment: its view is the container the destinations'
 * fragments are shown in, and its NavController is built by MultiModeLambda kind 12.
 */
public class NavHostFragment extends r_2 implements LifecycleOwner {
    public final u_2 N = new u_2();
    public final SavedStateController Q = new SavedStateController();
    public final ViewModelStore store = new ViewModelStore();
    /** The graph resource, from the layout's navGraph attribute. */
    public int W;
    public Bundle f_2;
    public int w;

    @Override
    public void onInflate(Context context, AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                W = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    @Override
    public View t(LayoutInflater inflater, ViewGroup container) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(w == 0 || w == -1 ? R.id.nav_host_fragment_container : w);
        view = frame;
        Object controller = new MultiModeLambda(12, this).invoke();
        frame.setTag(R.id.nav_controller_view_tag, controller);
        if (container != null) {
            container.setTag(R.id.nav_controller_view_tag, controller);
        }
        return frame;
    }

    public Context h() {
        return host;
    }

    public ViewModelStore d() {
        return store;
    }

    public Context E() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public Q_2 g() {
        return O;
    }

    @Override
    public u_2 e() {
        return N;
    }
}
