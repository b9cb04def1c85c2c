// Stand-in for androidx.navigation's AnimBuilder.
package androidx.navigation;

public final class AnimBuilder {
    public int enter;
    public int exit;
    public int popEnter;
    public int popExit;
}
