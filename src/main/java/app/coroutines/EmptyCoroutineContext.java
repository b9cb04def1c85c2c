/*
 * A singleton context that holds no elements and acts as the identity when contexts are combined.
 */
package app.coroutines;

import app.functions.Operation;
import app.intrinsics.Checks;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Checks.checkParam(coroutineContext, "context");
        // Adding any context to the empty one yields that same context; a null argument fails
        // checkParam.
        return coroutineContext;
    }

    @Override
    public final Object fold(Object initial, Operation operation) {
        // There are no elements, so the operation is never called and the initial value comes back
        // unchanged.
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        Checks.checkParam(key, "key");
        return this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Element get(Key key) {
        Checks.checkParam(key, "key");
        // Every lookup misses and returns null after the key check.
        return null;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
