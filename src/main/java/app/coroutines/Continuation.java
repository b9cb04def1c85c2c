/*
 * A callback that resumes a suspended computation with a result, inside its coroutine context.
 */
package app.coroutines;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
