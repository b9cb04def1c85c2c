// Stand-in for androidx.navigation's NavOptions.
package navigation;

public class NavigateOptions {
}
