// Stand-in for androidx.fragment's FragmentManagerViewModel.
package androidx.fragment.app;

import androidx.lifecycle.P_2;

public final class K_2 extends P_2 {
    public K_2(boolean stateAutomaticallySaved) {
    }
}
