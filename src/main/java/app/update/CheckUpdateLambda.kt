/*
 * Runs one of two suspend bodies, picked by kind. Kind 0 readies the lazily created
 * ServiceManager. Any other kind binds to the service through ServiceBindingLambda under
 * Support.awaitWithTimeout and returns what that call yields, with the ObjectRef holder carrying
 * the ServiceConnection from the binding side to ProviderLambda.
 */
package app.update

import analytics.provider.ProviderLambda
import android.content.ServiceConnection
import kotlin.jvm.internal.Ref
import session.UpdateSession
import util.Support

class CheckUpdateLambda(
    val state: UpdateSession,
    val kind: Int,
) : suspend () -> Any? {
    /**
     * Accepts the completion argument and drops it; only state and kind are kept.
     */
    constructor(state: UpdateSession, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(state, kind)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? =
        when (kind) {
            0 -> {
                (state.serviceManager as Lazy<ServiceManager>).value.prepare()
                Unit
            }
            else -> {
                val manager = (state.serviceManager as Lazy<ServiceManager>).value
                val binder = UpdateFlowFactory(manager, 2)
                // Shared slot: ServiceBindingLambda stores the connection here, and the
                // ProviderLambda built with the same holder can read it.
                val holder = Ref.ObjectRef<ServiceConnection?>()
                Support.awaitWithTimeout(
                    20_000L,
                    ProviderLambda(manager, 1, holder),
                    ServiceBindingLambda(binder, holder, manager),
                )
            }
        }
}
