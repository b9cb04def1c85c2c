// Stand-in for the app store SDKs' multi-kind lambda: a coroutine scope, a flow collector and a
// consumer. Kind 6 hands each value, an install state, to the update session's listeners.
package support;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import listeners.InstallStateObserver;
import ru.rustore.sdk.appupdate.model.InstallState;
import session.UpdateSession;

public final class ActionLambda implements CoroutineScope, FlowCollector<Object> {
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        accept(value);
        return Unit.INSTANCE;
    }

    public void accept(Object value) {
        if (kind == 6) {
            Collection<?> listeners = (Collection<?>) ((UpdateSession) target).listeners;
            for (Object listener : new ArrayList<>(listeners)) {
                ((InstallStateObserver) listener).onInstallState((InstallState) value);
            }
        }
    }
}
