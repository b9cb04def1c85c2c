// Stand-in for the metrics SDK's queue item carrying a payload.
package app.core;

public final class DataSignal {
    public final Object payload;

    public DataSignal(Object payload) {
        this.payload = payload;
    }
}
