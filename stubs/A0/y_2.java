package A0;

import androidx.lifecycle.P_2;
import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModelStore;

/**
 * Stand-in for androidx.lifecycle's ViewModelProvider: o returns the store's view model of that
 * class, made by the factory the first time.
 */
public final class y_2 {
    public final ViewModelStore store;
    public final T_2 factory;

    public y_2(ViewModelStore store, T_2 factory, int unused) {
        this.store = store;
        this.factory = factory;
    }

    public <T> T o(Class<T> cls) {
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + cls.getName();
        P_2 model = store.get(key);
        if (!cls.isInstance(model)) {
            model = factory.b(cls);
            store.put(key, model);
        }
        return cls.cast(model);
    }
}
