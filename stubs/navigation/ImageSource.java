package navigation;

import android.os.Bundle;

/**
 * Stand-in for androidx.navigation's NavDestination: one screen of the navigation graph, read from
 * the graph resource by a0.B_2. The running navigation and the app's code use this one class.
 */
public class ImageSource {
    public static int marker;
    public int id;
    /** The graph that holds this destination, or null for the root graph. */
    public Object parent;
    /** The fragment class shown for this destination (null for a graph). */
    public String className;

    /** The destination's default arguments are none, so the given ones are the merged ones. */
    public Bundle mergeArguments(Bundle args) {
        return args == null ? null : new Bundle(args);
    }
}
