package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.fragment's FragmentManager: shows one fragment per container view at once,
 * running its view callbacks (t, B, u) at once when it is replaced.
 */
public class Q_2 {
    public final Object host;
    public final State e = new State();
    private final List<r_2> shown = new ArrayList<>();

    public Q_2(Object host) {
        this.host = host;
    }

    /** Holds the fragments' saved state. */
    public static final class State {
        public Bundle saved;

        public void e(Bundle bundle) {
            this.saved = bundle;
        }
    }

    public Context context() {
        return host instanceof r_2 ? ((r_2) host).host : (Context) host;
    }

    /** The container with that id: in the host fragment's view, or in the activity. */
    public ViewGroup container(int id) {
        View root = host instanceof r_2 ? ((r_2) host).view : ((Activity) host).getWindow().getDecorView();
        return root == null ? null : (ViewGroup) root.findViewById(id);
    }

    public void replace(int containerId, r_2 fragment) {
        replace(container(containerId), fragment);
    }

    public void replace(ViewGroup container, r_2 fragment) {
        for (r_2 old : new ArrayList<>(shown)) {
            if (old.view != null && old.view.getParent() == container) {
                remove(old);
            }
        }
        fragment.host = context();
        fragment.O = new Q_2(fragment);
        shown.add(fragment);
        View view = fragment.t(LayoutInflater.from(fragment.host), container);
        fragment.view = view;
        if (view != null) {
            container.addView(view);
            fragment.B(view);
        }
    }

    public void remove(r_2 fragment) {
        shown.remove(fragment);
        fragment.O.destroyAll();
        fragment.u();
        if (fragment.view != null && fragment.view.getParent() != null) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
    }

    public void destroyAll() {
        for (r_2 fragment : new ArrayList<>(shown)) {
            remove(fragment);
        }
    }
}
