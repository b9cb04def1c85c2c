package a0;

/** Stand-in for androidx.navigation's NavDeepLink (uri, action, mime type). */
public final class t_2 {
    public final String uri;
    public final String action;
    public final String mimeType;

    public t_2(String uri, String action, String mimeType) {
        this.uri = uri;
        this.action = action;
        this.mimeType = mimeType;
    }
}
