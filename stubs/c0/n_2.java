package c0;

import android.content.Context;
import android.os.Bundle;

import a0.Navigator;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import navigation.ImageSource;

/** Stand-in for androidx.navigation's FragmentNavigator: shows a destination's fragment in the container. */
public final class n_2 extends Navigator {
    public final Context context;
    public final FragmentManager manager;
    public final int containerId;

    public n_2(Context context, FragmentManager manager, int containerId) {
        this.context = context;
        this.manager = manager;
        this.containerId = containerId;
    }

    @Override
    public boolean navigate(ImageSource destination, Bundle args) {
        if (destination.className == null) {
            return false;
        }
        try {
            manager.replace(containerId, (Fragment) Class.forName(destination.className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + destination.className, e);
        }
        return true;
    }
}
