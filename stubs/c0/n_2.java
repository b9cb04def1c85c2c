package c0;

import android.content.Context;
import android.os.Bundle;

import a0.Navigator;

import androidx.fragment.app.Q_2;
import androidx.fragment.app.r_2;

import navigation.ImageSource;

/** Stand-in for androidx.navigation's FragmentNavigator: shows a destination's fragment in the container. */
public final class n_2 extends Navigator {
    public final Context context;
    public final Q_2 manager;
    public final int containerId;

    public n_2(Context context, Q_2 manager, int containerId) {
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
            manager.replace(containerId, (r_2) Class.forName(destination.className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + destination.className, e);
        }
        return true;
    }
}
