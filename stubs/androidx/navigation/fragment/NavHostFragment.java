package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistryController;

import app.update.MultiModeLambda;

import ru.elterio.quest.R;

/**
 * Stand-in for androidx.navigation's NavHostFragment: its view is the container the destinations'
 * fragments are shown in, and its NavController is built by MultiModeLambda kind 12.
 */
public class NavHostFragment extends Fragment implements LifecycleOwner {
    public final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry();
    public final SavedStateRegistryController mSavedStateRegistryController = new SavedStateRegistryController();
    public final ViewModelStore store = new ViewModelStore();
    /** The graph resource, from the layout's navGraph attribute. */
    public int graphId;
    public Bundle mArguments;
    public int mContainerId;

    @Override
    public void onInflate(Context context, AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                graphId = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(mContainerId == 0 || mContainerId == -1 ? R.id.nav_host_fragment_container : mContainerId);
        view = frame;
        // The real NavHostFragment builds its NavController in onCreate, so in this stub each
        // onCreateView call makes a new controller.
        Object controller = new MultiModeLambda(12, this).invoke();
        frame.setTag(R.id.nav_controller_view_tag, controller);
        if (container != null) {
            container.setTag(R.id.nav_controller_view_tag, controller);
        }
        return frame;
    }

    public Context getContext() {
        return host;
    }

    public ViewModelStore getViewModelStore() {
        return store;
    }

    public Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public FragmentManager getChildFragmentManager() {
        return mChildFragmentManager;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return mLifecycleRegistry;
    }
}
