package i0;

/** Stand-in for androidx.savedstate's SavedStateRegistryController: d is its registry. */
public final class SavedStateController {
    public final Object d = new c_2();
}
