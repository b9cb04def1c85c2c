// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a shrunk name: it is one,
// with c as invokeSuspend.
package X1;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class b extends ContinuationImpl {
    public b(b completion) {
        super(completion);
    }

    public abstract Object c(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return c(result);
    }
}
