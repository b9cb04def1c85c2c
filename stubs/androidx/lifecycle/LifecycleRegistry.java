// Stand-in for androidx.lifecycle's LifecycleRegistry: it keeps its observers, but dispatches no events.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    public final List<LifecycleObserver> observers = new ArrayList<>();

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    /**
     * Always INITIALIZED, since events change nothing here; androidx moves the state with each
     * event.
     */
    @Override
    public State getCurrentState() {
        return State.INITIALIZED;
    }

    public void handleLifecycleEvent(Event event) {
    }
}
