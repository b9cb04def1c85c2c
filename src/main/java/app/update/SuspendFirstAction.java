package app.update;

// Represents a callback/function object wrapping the continuation.
public final class SuspendFirstAction extends e2.g implements d2.a_2 {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final int variant;

    public SuspendFirstAction(kotlinx.coroutines.CancellableContinuation continuation, int variant) {
        super(0);
        this.variant = variant;
        this.continuation = continuation;
    }

    /**
     * Every variant does the same thing: resume the continuation with S1.j_2.a and return that
     * same value, so variant changes nothing here.
     */
    @Override
    public final Object b() {
        if (variant == 0) {
            S1.j_2 result = S1.j_2.a;
            ForceUpdateHelper.resume(continuation, result);
            return result;
        } else if (variant == 1) {
            S1.j_2 result2 = S1.j_2.a;
            ForceUpdateHelper.resume(continuation, result2);
            return result2;
        } else {
            S1.j_2 result3 = S1.j_2.a;
            ForceUpdateHelper.resume(continuation, result3);
            return result3;
        }
    }
}
