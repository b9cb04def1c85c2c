// Stand-in for androidx.navigation's NavController.NavControllerNavigatorState.
package navigation;

public final class ControllerNavigatorState {
    public NavigationState controller;
}
