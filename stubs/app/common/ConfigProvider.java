// Stand-in for Kotlin's CoroutineContext.Element default plus, minusKey and get.
package app.common;

import app.coroutines.CoroutineContext;
import app.coroutines.Element;
import app.coroutines.EmptyCoroutineContext;
import app.coroutines.FoldOperation;
import app.coroutines.Key;
import app.intrinsics.Checks;

public final class ConfigProvider {
    public static CoroutineContext plusDefault(Element element, CoroutineContext context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return (CoroutineContext) context.fold(element, FoldOperation.MERGE);
    }

    public static CoroutineContext minusKeyDefault(Element element, Key key) {
        return Checks.equal(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    public static Element getDefault(Element element, Key key) {
        return Checks.equal(element.getKey(), key) ? element : null;
    }
}
