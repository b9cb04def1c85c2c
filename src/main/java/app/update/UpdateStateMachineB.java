package app.update;

import ru.rustore.sdk.appupdate.model.AppUpdateInfo;

/**
 * Continuation state used by UpdateManager#startUpdate.
 */
public final class UpdateStateMachineB extends X1.b {
    public UpdateManager owner;
    public AppUpdateInfo info;
    public Object result;
    public int label;
    public final UpdateManager outer;

    public UpdateStateMachineB(UpdateManager updateStateHolder, X1.b continuation) {
        super(continuation);
        this.outer = updateStateHolder;
    }

    @Override
    public final Object c(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null; the call relies on the values held in this state
        // object instead.
        return outer.startUpdate(null, this);
    }
}
