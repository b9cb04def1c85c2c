package androidx.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Stand-in for androidx.navigation's NavControllerViewModel; FACTORY makes it. */
public final class NavControllerViewModel extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY = cls -> new NavControllerViewModel();
}
