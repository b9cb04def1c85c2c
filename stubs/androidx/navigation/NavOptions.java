// Stand-in for androidx.navigation's NavOptions.
package androidx.navigation;

public class NavOptions {
}
