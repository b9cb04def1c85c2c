/*
 * Runs one of three update steps on the session's lazily created ServiceManager, chosen by kind.
 * Kind 0 starts a store activity and suspends until ResultCallback or a thrown error resumes the
 * coroutine. Kind 1 binds to the service with a 20_000 timeout through ServiceBindingLambda,
 * sharing the connection holder with ProviderLambda. Any other kind passes the update info to
 * launchUpdate and returns its result.
 */
package app.update

import analytics.provider.ProviderLambda
import android.content.Intent
import android.content.ServiceConnection
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import session.UpdateSession
import util.Support

class InstallUpdateLambda(
    val state: UpdateSession,
    val updateInfo: AppUpdateInfo,
    val kind: Int,
) : suspend () -> Any? {
    /**
     * The completion argument is ignored; only state, updateInfo and kind are kept.
     */
    constructor(state: UpdateSession, updateInfo: AppUpdateInfo, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(state, updateInfo, kind)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? =
        when (kind) {
            0 -> {
                val manager = (state.serviceManager as Lazy<ServiceManager>).value
                suspendCancellableCoroutine<Any?> { continuation ->
                    runCatching {
                        ServiceManager.startStoreActivity(
                            manager.context,
                            Intent("ru.vk.store.AnyAppForceUpdateActivity"),
                            ResultCallback(continuation, 2),
                        )
                        // The info is marked as used only after the activity start returns without
                        // throwing; a throw from either call resumes the coroutine with that
                        // exception.
                        updateInfo.markIsUsed()
                    }.onFailure(continuation::resumeWithException)
                }
            }
            1 -> {
                val manager = (state.serviceManager as Lazy<ServiceManager>).value
                val binder = ProviderLambda(updateInfo, 2, manager)
                val holder = Ref.ObjectRef<ServiceConnection?>()
                // The value of awaitWithTimeout is discarded, so this branch returns -1 whenever
                // the wait finishes without throwing.
                Support.awaitWithTimeout(
                    20_000L,
                    ProviderLambda(manager, 1, holder),
                    ServiceBindingLambda(binder, holder, manager),
                )
                -1
            }
            else -> {
                val manager = (state.serviceManager as Lazy<ServiceManager>).value
                manager.launchUpdate(updateInfo)
            }
        }
}
