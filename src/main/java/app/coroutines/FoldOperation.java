/*
 * Two-argument fold steps over coroutine context elements, chosen by kind: TO_STRING builds a
 * comma-separated list, and MERGE adds one element to an accumulated context. Both are meant to be
 * passed as the Operation to CoroutineContext.fold, taking the running result and the next
 * element.
 */
package app.coroutines;

import app.functions.Operation;
import app.intrinsics.Checks;
import app.intrinsics.Lambda;

public final class FoldOperation extends Lambda implements Operation {
    public static final FoldOperation TO_STRING;
    public static final FoldOperation MERGE;
    public final int kind;

    static {
        TO_STRING = new FoldOperation(2, 0);
        MERGE = new FoldOperation(2, 1);
    }

    public FoldOperation(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object apply(Object accumulated, Object next) {
        switch (kind) {
            case 0: {
                // Joins the elements into a comma-separated string
                String acc = (String) accumulated;
                Element element = (Element) next;
                Checks.checkParam(acc, "acc");
                Checks.checkParam(element, "element");
                // Starting from "", elements a and b give "a" and then "a, b".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            default: {
                // Merges contexts, keeping the interceptor as the outermost element
                CoroutineContext acc = (CoroutineContext) accumulated;
                Element element = (Element) next;
                Checks.checkParam(acc, "acc");
                Checks.checkParam(element, "element");
                // Removing the element's key first means a later element replaces an earlier one
                // with the same key; when nothing else is left, the element alone is the result.
                CoroutineContext minusKey = acc.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (minusKey == emptyCoroutineContext) {
                    return element;
                } else {
                    Key key = InterceptorKey.INSTANCE;
                    ContextElement interceptor = (ContextElement) minusKey.get(key);
                    // Without an interceptor, the element is simply combined in front of the
                    // remaining context.
                    if (interceptor == null) {
                        return new CombinedContext(element, minusKey);
                    } else {
                        minusKey = minusKey.minusKey(key);
                        return minusKey == emptyCoroutineContext ? new CombinedContext(interceptor, element) : new CombinedContext(interceptor, new CombinedContext(element, minusKey));
                    }
                }
            }
        }
    }
}
