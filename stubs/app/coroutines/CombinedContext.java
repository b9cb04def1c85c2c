// Stand-in for Kotlin's CombinedContext: an element on top of the rest of a context.
package app.coroutines;

import app.functions.Operation;

/**
 * Unlike Kotlin's CombinedContext, it overrides no equals, hashCode or toString, so two contexts
 * holding the same elements compare by identity.
 */
public final class CombinedContext implements CoroutineContext {
    private final Element element;
    private final CoroutineContext rest;

    public CombinedContext(Element element, CoroutineContext rest) {
        this.element = element;
        this.rest = rest;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return this;
        }
        return (CoroutineContext) context.fold(this, FoldOperation.MERGE);
    }

    @Override
    public Object fold(Object initial, Operation operation) {
        return operation.apply(rest.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        if (element.get(key) != null) {
            return rest;
        }
        CoroutineContext newRest = rest.minusKey(key);
        if (newRest == rest) {
            return this;
        }
        return newRest == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, newRest);
    }

    @Override
    public Element get(Key key) {
        Element found = element.get(key);
        return found != null ? found : rest.get(key);
    }
}
