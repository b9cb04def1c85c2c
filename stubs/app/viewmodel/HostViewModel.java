// Stand-in for an androidx ViewModel held by a fragment or activity host.
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class HostViewModel extends ViewModel {
}
