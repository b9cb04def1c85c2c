package androidx.navigation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.HashMap;

/**
 * Stand-in for androidx.navigation's NavGraph: a destination that holds other destinations, its
 * start destination and the actions (action id to destination id) defined in it.
 */
public class NavGraph extends NavDestination {
    public static int marker;
    public int startId;
    public final List<NavDestination> children = new ArrayList<>();
    public final Map<Integer, Integer> actions = new HashMap<>();

    /** Follows start destinations down through nested graphs; a graph without its start child is returned itself. */
    public static NavDestination findStartDestination(NavGraph graph) {
        NavDestination node = graph;
        while (node instanceof NavGraph) {
            NavGraph current = (NavGraph) node;
            NavDestination start = null;
            for (NavDestination child : current.children) {
                if (child.id == current.startId) {
                    start = child;
                }
            }
            if (start == null) {
                return current;
            }
            node = start;
        }
        return node;
    }
}
