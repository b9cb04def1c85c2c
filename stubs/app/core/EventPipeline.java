// Stand-in for the metrics SDK's event pipeline: its queue and its coroutine scope.
package app.core;

public final class EventPipeline {
    public final Object queue;
    public final Object scope;

    public EventPipeline(Object queue, Object scope) {
        this.queue = queue;
        this.scope = scope;
    }
}
