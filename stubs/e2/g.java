// Stand-in for kotlin.jvm.internal.Lambda (the arity is not kept).
package e2;

public abstract class g {
    public g(int arity) {
    }
}
