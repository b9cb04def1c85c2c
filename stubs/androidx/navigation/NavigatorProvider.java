package androidx.navigation;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.navigation's NavigatorProvider: the navigators a NavController uses. */
public final class NavigatorProvider {
    public final List<Navigator> navigators = new ArrayList<>();

    public void addNavigator(Navigator navigator) {
        navigators.add(navigator);
    }
}
