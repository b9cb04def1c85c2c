// Stand-in for androidx.navigation's NavController, as the navigator state reads it.
package navigation;

import android.content.Context;

import androidx.lifecycle.n_2;

import app.nav.NavViewModel;

public abstract class NavigationState {
    public Context context;
    public NavViewModel storeOwner;

    public abstract DestinationGraph getGraph();

    public abstract ImageSource getCurrentDestination();

    public abstract n_2 getHostState();
}
