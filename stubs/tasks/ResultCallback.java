// Stand-in for the app store SDK's Task success listener.
package tasks;

public interface ResultCallback {
    void onResult(Object result);
}
