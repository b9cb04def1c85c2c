/*
 * Captures a suspended call to completeUpdate on outer: each resumption stores the delivered value
 * in result, marks label and re-enters completeUpdate with this object as its continuation.
 */
package app.update;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state used by UpdateManager#completeUpdate.
 */
public final class UpdateStateMachineA extends ContinuationImpl {
    public UpdateManager owner;
    public Object result;
    public int label;
    public final UpdateManager outer;

    public UpdateStateMachineA(UpdateManager updateStateHolder, Continuation continuation) {
        super(continuation);
        this.outer = updateStateHolder;
    }

    @Override
    protected final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and leaves the lower 31 bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return outer.completeUpdate(this);
    }
}
