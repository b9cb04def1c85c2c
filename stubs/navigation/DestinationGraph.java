package navigation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.navigation's NavGraph: a destination that holds other destinations, its
 * start destination and the actions (action id to destination id) defined in it.
 */
public class DestinationGraph extends ImageSource {
    public static int marker;
    public int startId;
    public final List<ImageSource> children = new ArrayList<>();
    public final java.util.Map<Integer, Integer> actions = new java.util.HashMap<>();
}
