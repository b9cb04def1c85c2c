/*
 * Unlike androidx's controller, it has no owner, performRestore or performSave.
 */
package androidx.savedstate;

/** Stand-in for androidx.savedstate's SavedStateRegistryController. */
public final class SavedStateRegistryController {
    public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
}
