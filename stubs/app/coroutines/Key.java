// Stand-in for Kotlin's CoroutineContext.Key.
package app.coroutines;

public interface Key {
}
