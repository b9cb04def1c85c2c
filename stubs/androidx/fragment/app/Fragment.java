package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for androidx.fragment's Fragment. */
public class Fragment {
    /** Set once the view is destroyed. */
    public boolean mCalled;
    public FragmentManager mChildFragmentManager;
    public Bundle mSavedFragmentState;
    /** The activity it is attached to, and the view onCreateView made. */
    public Context host;
    public View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public void onDestroyView() {
        mCalled = true;
    }

    /** Called with the layout's attributes when a FragmentContainerView creates the fragment. */
    public void onInflate(Context context, AttributeSet attrs) {
    }
}
