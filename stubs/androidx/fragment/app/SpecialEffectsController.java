// Stand-in for androidx.fragment's SpecialEffectsController.
package androidx.fragment.app;

public class SpecialEffectsController {
    /** Stand-in for its Operation. */
    public static class Operation {
    }
}
