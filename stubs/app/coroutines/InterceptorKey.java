// Stand-in for Kotlin's ContinuationInterceptor.Key.
package app.coroutines;

public final class InterceptorKey implements Key {
    public static final InterceptorKey INSTANCE = new InterceptorKey();
}
