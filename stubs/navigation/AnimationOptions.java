// Stand-in for androidx.navigation's AnimBuilder.
package navigation;

public final class AnimationOptions {
    public int enter;
    public int exit;
    public int popEnter;
    public int popExit;
}
