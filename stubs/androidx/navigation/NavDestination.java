package androidx.navigation;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.navigation's NavDestination: one screen of the navigation graph, read from
 * the graph resource by NavInflater.
 */
public class NavDestination {
    /** One step up the hierarchy: the destination's parent graph. */
    public static final Function1<NavDestination, NavDestination> PARENT = destination -> destination.parent;
    public static int marker;
    public int id;
    /** The graph that holds this destination, or null for the root graph. */
    public NavGraph parent;
    /** The fragment class shown for this destination (null for a graph). */
    public String className;

    /** The destination's default arguments are none, so the given ones are the merged ones. */
    public Bundle addInDefaultArgs(Bundle args) {
        return args == null ? null : new Bundle(args);
    }
}
