package app.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Represents a callback/function object wrapping the continuation.
public final class SuspendFirstAction extends Lambda implements Function0 {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final int variant;

    public SuspendFirstAction(kotlinx.coroutines.CancellableContinuation continuation, int variant) {
        super(0);
        this.variant = variant;
        this.continuation = continuation;
    }

    /**
     * Every variant does the same thing: resume the continuation with Unit and return that
     * same value, so variant changes nothing here.
     */
    @Override
    public final Object invoke() {
        if (variant == 0) {
            Unit result = Unit.INSTANCE;
            ForceUpdateHelper.resume(continuation, result);
            return result;
        } else if (variant == 1) {
            Unit result2 = Unit.INSTANCE;
            ForceUpdateHelper.resume(continuation, result2);
            return result2;
        } else {
            Unit result3 = Unit.INSTANCE;
            ForceUpdateHelper.resume(continuation, result3);
            return result3;
        }
    }
}
