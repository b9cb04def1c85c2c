package androidx.savedstate;

/**
 * Stand-in for the SavedStateProvider lambdas of NavHostFragment: kind 2 saves the NavController's
 * state, kind 3 the fragment's graph id.
 */
public final class SavedStateProvider {
    public final int kind;
    public final Object target;

    public SavedStateProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

}
