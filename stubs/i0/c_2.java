package i0;

import android.os.Bundle;

import androidx.savedstate.SavedStateProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for androidx.savedstate's SavedStateRegistry: c takes the state restored under a key
 * (once), f registers the provider that will save it.
 */
public final class c_2 {
    public final Map<String, Bundle> restored = new HashMap<>();
    public final Map<String, SavedStateProvider> providers = new HashMap<>();

    public Bundle c(String key) {
        return restored.remove(key);
    }

    public void f(String key, SavedStateProvider provider) {
        providers.put(key, provider);
    }
}
