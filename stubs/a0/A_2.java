package a0;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleOwner;

import app.update.MultiModeLambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import navigation.DestinationGraph;
import navigation.ImageSource;

/**
 * Stand-in for androidx.navigation's NavController: holds the graph and the back stack (g),
 * navigates by action or destination id (j) through its navigators, and tells the listeners in p
 * (e0.a_2) of each new destination.
 */
public class A_2 {
    public final Context a;
    public final Lazy<Object> B = LazyKt.lazy(new MultiModeLambda(9, this));
    public Bundle d;
    public Parcelable[] e;
    public boolean f_2;
    public final T1.f g = new T1.f();
    public final Map<Integer, String> l = new LinkedHashMap<>();
    public final Map<String, kotlin.collections.ArrayDeque<h_2>> m_3 = new LinkedHashMap<>();
    public LifecycleOwner n_3;
    public p_2 o;
    public final List p = new ArrayList();
    public final Object r = new Object();
    public final NavigatorProvider u = new NavigatorProvider();
    public DestinationGraph graph;

    public A_2(Context context) {
        this.a = context;
    }

    /** Sets the graph and shows its start destination. */
    public void q(DestinationGraph graph, Bundle args) {
        this.graph = graph;
        navigate(graph, args);
    }

    /** The current destination, or null before the graph is set. */
    public ImageSource f() {
        return g.isEmpty() ? null : ((g) g.g()).b;
    }

    /** Navigates by an action of the current destination's graphs, or to a destination id. */
    public void j(int id, Bundle args) {
        for (Object node = f(); node != null; node = ((ImageSource) node).parent) {
            Integer target = node instanceof DestinationGraph ? ((DestinationGraph) node).actions.get(id) : null;
            if (target != null) {
                id = target;
                break;
            }
        }
        ImageSource destination = find(graph, id);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation action/destination " + a.getResources().getResourceName(id)
                    + " cannot be found from the current destination " + f());
        }
        navigate(destination, args);
    }

    private static ImageSource find(ImageSource node, int id) {
        if (node.id == id) {
            return node;
        }
        if (node instanceof DestinationGraph) {
            for (ImageSource child : ((DestinationGraph) node).children) {
                ImageSource found = find(child, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void navigate(ImageSource destination, Bundle args) {
        while (destination instanceof DestinationGraph) {
            destination = find(destination, ((DestinationGraph) destination).startId);
        }
        g.add(new g(a, destination, args));
        for (Navigator navigator : u.navigators) {
            if (navigator.navigate(destination, args)) {
                break;
            }
        }
        for (Object listener : new ArrayList<>(p)) {
            ((e0.a_2) listener).a(this, destination);
        }
    }
}
