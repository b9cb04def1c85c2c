/*
 * Suspends until the binding it starts resumes the coroutine. The receiver turns the continuation
 * into a ServiceConnection, which is saved in the shared holder and passed to ServiceManager.bind
 * along with a BindFailureCallback on the same continuation. Any exception while building or
 * binding resumes the coroutine with it.
 */
package app.update

import android.content.ServiceConnection
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class ServiceBindingLambda(
    val receiver: (CancellableContinuation<Any?>) -> ServiceConnection,
    val holder: Ref.ObjectRef<ServiceConnection?>,
    val manager: ServiceManager,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        suspendCancellableCoroutine { continuation ->
            runCatching {
                val connection = receiver(continuation)
                // Stored before binding, so the holder's other users can reach the connection even
                // if bind fails.
                holder.element = connection
                ServiceManager.bind(manager.context, BindFailureCallback(0, continuation), connection)
            }.onFailure(continuation::resumeWithException)
        }
}
