/*
 * Captures a suspended call to startUpdate on outer, with owner and info as saved slots. Each
 * resumption stores the delivered value and re-enters startUpdate with null as the first argument
 * and this frame as the continuation.
 */
package app.update;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.rustore.sdk.appupdate.model.AppUpdateInfo;

/**
 * Continuation state used by UpdateManager#startUpdate.
 */
public final class UpdateStateMachineB extends ContinuationImpl {
    public UpdateManager owner;
    public AppUpdateInfo info;
    public Object result;
    public int label;
    public final UpdateManager outer;

    public UpdateStateMachineB(UpdateManager updateStateHolder, Continuation continuation) {
        super(continuation);
        this.outer = updateStateHolder;
    }

    @Override
    protected final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.startUpdate(null, this);
    }
}
