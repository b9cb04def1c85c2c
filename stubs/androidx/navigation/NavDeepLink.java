package androidx.navigation;

/** Stand-in for androidx.navigation's NavDeepLink (uri, action, mime type). */
public final class NavDeepLink {
    public final String uri;
    public final String action;
    public final String mimeType;

    public NavDeepLink(String uri, String action, String mimeType) {
        this.uri = uri;
        this.action = action;
        this.mimeType = mimeType;
    }
}
