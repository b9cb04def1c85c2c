/*
 * Base class for a coroutine context element that is its own one-entry context, identified by the
 * key given at construction. plus, minusKey and get use the ConfigProvider defaults.
 */
package app.coroutines;

import app.common.ConfigProvider;
import app.functions.Operation;

public abstract class AbstractContextElement implements Element {
    public final Key key;

    public AbstractContextElement(Key key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return ConfigProvider.plusDefault(this, coroutineContext);
    }

    @Override
    public final Object fold(Object initial, Operation operation) {
        // Being a single element, fold applies the operation once, to the initial value and this
        // element.
        return operation.apply(initial, this);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return ConfigProvider.minusKeyDefault(this, key);
    }

    @Override
    public final Key getKey() {
        return key;
    }

    @Override
    public Element get(Key key) {
        return ConfigProvider.getDefault(this, key);
    }
}
