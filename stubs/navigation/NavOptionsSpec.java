// Stand-in for androidx.navigation's NavOptionsBuilder.
package navigation;

public final class NavOptionsSpec {
    public final AnimationOptions options = new AnimationOptions();
    public int startId;
    public boolean startIdSet;
}
