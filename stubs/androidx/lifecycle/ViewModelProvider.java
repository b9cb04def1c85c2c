package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle's ViewModelProvider: get returns the store's view model of that
 * class, made by the factory the first time.
 */
public final class ViewModelProvider {
    public final ViewModelStore store;
    public final Factory factory;

    /** Stand-in for its Factory. */
    public interface Factory {
        ViewModel create(Class cls);
    }

    public ViewModelProvider(ViewModelStore store, Factory factory, int unused) {
        this.store = store;
        this.factory = factory;
    }

    public <T> T get(Class<T> cls) {
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + cls.getName();
        ViewModel model = store.get(key);
        if (!cls.isInstance(model)) {
            model = factory.create(cls);
            store.put(key, model);
        }
        return cls.cast(model);
    }
}
