package androidx.savedstate;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for androidx.savedstate's SavedStateRegistry: the state restored under a key is taken
 * once, and a registered provider will save it.
 */
public final class SavedStateRegistry {
    public final Map<String, Bundle> restored = new HashMap<>();
    public final Map<String, SavedStateProvider> providers = new HashMap<>();

    public Bundle consumeRestoredStateForKey(String key) {
        return restored.remove(key);
    }

    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        providers.put(key, provider);
    }
}
