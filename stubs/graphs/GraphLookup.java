// Stand-in for androidx.navigation's NavGraph.findStartDestination.
package graphs;

import navigation.DestinationGraph;
import navigation.ImageSource;

public final class GraphLookup {
    /** Follows start destinations down through nested graphs; a graph without its start child is returned itself. */
    public static ImageSource findStart(DestinationGraph graph) {
        ImageSource node = graph;
        while (node instanceof DestinationGraph) {
            DestinationGraph current = (DestinationGraph) node;
            ImageSource start = null;
            for (ImageSource child : current.children) {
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
