// Stand-in for the app store's analytics provider stub class (only its marker is read).
package remote;

public final class AnalyticsProviderStub {
    public static int marker;
}
