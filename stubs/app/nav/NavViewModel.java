// Stand-in for androidx.navigation's NavControllerViewModel.
package app.nav;

import androidx.lifecycle.P_2;

public final class NavViewModel extends P_2 {
}
