// Stand-in for an androidx ViewModel held by a fragment or activity host.
package app.viewmodel;

import androidx.lifecycle.P_2;

public final class HostViewModel extends P_2 {
}
