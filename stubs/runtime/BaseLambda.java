// Stand-in for kotlin.jvm.internal.Lambda (the arity is not kept).
package runtime;

public abstract class BaseLambda {
    public BaseLambda(int arity) {
    }
}
