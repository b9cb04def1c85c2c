package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ui.BaseActivity;

/**
 * Stand-in for androidx.fragment's FragmentContainerView: creates the fragment that android:name
 * names and shows it in itself through the activity's fragment manager.
 */
public class FragmentContainerView extends FrameLayout {

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        if (name == null) {
            return;
        }
        Context base = context;
        while (!(base instanceof BaseActivity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        try {
            // Made even without an android:id; androidx throws IllegalStateException for a named
            // fragment in a container with no id.
            Fragment fragment = (Fragment) Class.forName(name).getDeclaredConstructor().newInstance();
            fragment.onInflate(context, attrs);
            ((BaseActivity) base).fragments.replace(this, fragment);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + name, e);
        }
    }
}
