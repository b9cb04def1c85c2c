// Stand-in for androidx.navigation's NavOptionsBuilder.
package androidx.navigation;

/**
 * Bare fields only, without the real builder's methods.
 */
public final class NavOptionsBuilder {
    public final AnimBuilder options = new AnimBuilder();
    public int startId;
    public boolean startIdSet;
}
