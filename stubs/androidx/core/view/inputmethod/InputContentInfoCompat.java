// Stand-in for androidx.core's InputContentInfoCompat (kind 8) and its InputContentInfo wrapper (kind 7).
package androidx.core.view.inputmethod;

public final class InputContentInfoCompat {
    /** The wrapped object: for kind 8 the kind 7 wrapper, for kind 7 the InputContentInfo. */
    public final Object impl;

    public InputContentInfoCompat(int kind, Object wrapped) {
        this.impl = wrapped;
    }
}
