// Stand-in for androidx.navigation's NavigatorState, as a NavController keeps it for a navigator.
package androidx.navigation;

public final class NavigatorState {
    public NavController controller;
}
