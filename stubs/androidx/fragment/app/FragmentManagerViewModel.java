// Stand-in for androidx.fragment's FragmentManagerViewModel.
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

public final class FragmentManagerViewModel extends ViewModel {
    /**
     * Drops the flag that androidx keeps.
     */
    public FragmentManagerViewModel(boolean stateAutomaticallySaved) {
    }
}
