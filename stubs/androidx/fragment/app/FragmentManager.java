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
 * running its view callbacks at once when it is replaced.
 */
public class FragmentManager {
    public final Object host;
    public final FragmentStore fragmentStore = new FragmentStore();
    private final List<Fragment> shown = new ArrayList<>();

    public FragmentManager(Object host) {
        this.host = host;
    }

    /** Holds the fragments' saved state. */
    public static final class FragmentStore {
        public Bundle saved;

        public void restoreSaveState(Bundle bundle) {
            this.saved = bundle;
        }
    }

    public Context context() {
        return host instanceof Fragment ? ((Fragment) host).host : (Context) host;
    }

    /** The container with that id: in the host fragment's view, or in the activity. */
    public ViewGroup container(int id) {
        View root = host instanceof Fragment ? ((Fragment) host).view : ((Activity) host).getWindow().getDecorView();
        return root == null ? null : (ViewGroup) root.findViewById(id);
    }

    public void replace(int containerId, Fragment fragment) {
        replace(container(containerId), fragment);
    }

    public void replace(ViewGroup container, Fragment fragment) {
        // Old fragments are matched by their view's parent, so one whose onCreateView gave null is
        // never removed; androidx replaces every fragment added under that container id.
        for (Fragment old : new ArrayList<>(shown)) {
            if (old.view != null && old.view.getParent() == container) {
                remove(old);
            }
        }
        fragment.host = context();
        fragment.mChildFragmentManager = new FragmentManager(fragment);
        shown.add(fragment);
        View view = fragment.onCreateView(LayoutInflater.from(fragment.host), container);
        fragment.view = view;
        if (view != null) {
            container.addView(view);
            fragment.onViewCreated(view);
        }
    }

    public void remove(Fragment fragment) {
        shown.remove(fragment);
        fragment.mChildFragmentManager.destroyAll();
        fragment.onDestroyView();
        if (fragment.view != null && fragment.view.getParent() != null) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
    }

    public void destroyAll() {
        for (Fragment fragment : new ArrayList<>(shown)) {
            remove(fragment);
        }
    }
}
