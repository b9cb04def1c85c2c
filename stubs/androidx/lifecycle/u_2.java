// Stand-in for androidx.lifecycle's LifecycleRegistry (a = addObserver, f = removeObserver, d = handleLifecycleEvent).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class u_2 {
    public final List<Object> observers = new ArrayList<>();

    public void a(Object observer) {
        observers.add(observer);
    }

    public void f(Object observer) {
        observers.remove(observer);
    }

    public void d(m_2 event) {
    }
}
