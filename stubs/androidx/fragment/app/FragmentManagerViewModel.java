// Stand-in for androidx.fragment's FragmentManagerViewModel.
package androidx.fragment.app;

import androidx.lifecycle.P_2;

public final class FragmentManagerViewModel extends P_2 {
    public FragmentManagerViewModel(boolean stateAutomaticallySaved) {
    }
}
