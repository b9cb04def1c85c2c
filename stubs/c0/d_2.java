package c0;

import android.content.Context;
import android.os.Bundle;

import a0.Navigator;

import androidx.fragment.app.FragmentManager;

import navigation.ImageSource;

/** Stand-in for androidx.navigation's DialogFragmentNavigator; the graph holds no dialog destinations. */
public final class d_2 extends Navigator {
    public final Context context;
    public final FragmentManager manager;

    public d_2(Context context, FragmentManager manager) {
        this.context = context;
        this.manager = manager;
    }

    @Override
    public boolean navigate(ImageSource destination, Bundle args) {
        return false;
    }
}
