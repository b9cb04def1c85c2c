// Stand-in for the app store SDK's Task failure listener.
package callbacks;

public interface Consumer {
    void logError(Throwable error);
}
