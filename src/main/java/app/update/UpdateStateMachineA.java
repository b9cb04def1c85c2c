package app.update;

/**
 * Continuation state used by UpdateManager#completeUpdate.
 */
public final class UpdateStateMachineA extends X1.b {
    public UpdateManager owner;
    public Object result;
    public int label;
    public final UpdateManager outer;

    public UpdateStateMachineA(UpdateManager updateStateHolder, X1.b continuation) {
        super(continuation);
        this.outer = updateStateHolder;
    }

    @Override
    public final Object c(Object obj) {
        this.result = obj;
        // Sets the sign bit while leaving the lower bits of label unchanged, then re-enters
        // completeUpdate with this state.
        this.label |= Integer.MIN_VALUE;
        return outer.completeUpdate(this);
    }
}
