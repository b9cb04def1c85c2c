package androidx.navigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.update.MultiModeLambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArrayDeque;

/**
 * Stand-in for androidx.navigation's NavController: holds the graph and the back stack, navigates by
 * action or destination id through its navigators, and tells its destination-changed listeners of
 * each new destination.
 */
public class NavController {
    public final Context context;
    public final Lazy<Object> navInflater = LazyKt.lazy(new MultiModeLambda(9, this));
    public Bundle navigatorStateToRestore;
    public Parcelable[] backStackToRestore;
    public boolean deepLinkHandled;
    public final ArrayDeque<NavBackStackEntry> backQueue = new ArrayDeque<>();
    public final Map<Integer, String> backStackMap = new LinkedHashMap<>();
    public final Map<String, ArrayDeque<NavBackStackEntryState>> backStackStates = new LinkedHashMap<>();
    public LifecycleOwner lifecycleOwner;
    public NavControllerViewModel viewModel;
    public final List<OnDestinationChangedListener> onDestinationChangedListeners = new ArrayList<>();
    public final LifecycleObserver lifecycleObserver = new LifecycleObserver() {
    };
    public final NavigatorProvider navigatorProvider = new NavigatorProvider();
    public NavGraph graph;

    /** Stand-in for its OnDestinationChangedListener. */
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination);
    }

    public NavController(Context context) {
        this.context = context;
    }

    /** Sets the graph and shows its start destination. */
    public void setGraph(NavGraph graph, Bundle args) {
        // Leaves any earlier back stack in place; androidx pops the old graph's entries when a new
        // graph is set.
        this.graph = graph;
        navigate(graph, args);
    }

    public NavGraph getGraph() {
        return graph;
    }

    /** The current destination, or null before the graph is set. */
    public NavDestination getCurrentDestination() {
        return backQueue.isEmpty() ? null : backQueue.last().destination;
    }

    /** The lifecycle state the back stack entries may reach: the host's. */
    public Lifecycle.State getHostState() {
        return lifecycleOwner == null ? Lifecycle.State.CREATED : lifecycleOwner.getLifecycle().getCurrentState();
    }

    /** Navigates by an action of the current destination's graphs, or to a destination id. */
    public void navigate(int id, Bundle args) {
        for (NavDestination node = getCurrentDestination(); node != null; node = node.parent) {
            Integer target = node instanceof NavGraph ? ((NavGraph) node).actions.get(id) : null;
            if (target != null) {
                id = target;
                break;
            }
        }
        NavDestination destination = find(graph, id);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation action/destination " + context.getResources().getResourceName(id)
                    + " cannot be found from the current destination " + getCurrentDestination());
        }
        navigate(destination, args);
    }

    private static NavDestination find(NavDestination node, int id) {
        if (node.id == id) {
            return node;
        }
        if (node instanceof NavGraph) {
            for (NavDestination child : ((NavGraph) node).children) {
                NavDestination found = find(child, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void navigate(NavDestination destination, Bundle args) {
        while (destination instanceof NavGraph) {
            destination = find(destination, ((NavGraph) destination).startId);
        }
        backQueue.add(new NavBackStackEntry(context, destination, args));
        // Offers the destination to each navigator in turn until one returns non-null; androidx
        // uses only the navigator the destination names.
        for (Navigator navigator : navigatorProvider.navigators) {
            if (navigator.navigate(destination, args, null) != null) {
                break;
            }
        }
        for (OnDestinationChangedListener listener : new ArrayList<>(onDestinationChangedListeners)) {
            listener.onDestinationChanged(this, destination);
        }
    }
}
