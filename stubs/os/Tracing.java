// Stand-in for androidx.tracing's Trace state.
package os;

public final class Tracing {
    public static int state;
}
