/*
 * A keyed set of elements that can be combined, folded, looked up and reduced by key.
 */
package app.coroutines;

import app.functions.Operation;

public interface CoroutineContext {
    CoroutineContext plus(CoroutineContext context);

    Object fold(Object initial, Operation operation);

    CoroutineContext minusKey(Key key);

    Element get(Key key);
}
