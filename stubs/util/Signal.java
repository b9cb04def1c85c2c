// Stand-in for the metrics SDK's pause between queue reads.
package util;

public final class Signal {
    public static void pause() {
        Thread.yield();
    }
}
