// Stand-in for the shared dispatcher singleton of the metrics SDK's dependency graph.
package app.dispatch;

public final class Dispatcher {
    public static final Dispatcher INSTANCE = new Dispatcher();
}
