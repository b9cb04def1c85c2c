// Stand-in for Kotlin's kotlin.jvm.internal.Lambda.
package app.intrinsics;

public abstract class Lambda {
    public Lambda(int arity) {
    }
}
