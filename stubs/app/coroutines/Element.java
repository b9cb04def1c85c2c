// Stand-in for Kotlin's CoroutineContext.Element.
package app.coroutines;

public interface Element extends CoroutineContext {
    Key getKey();
}
