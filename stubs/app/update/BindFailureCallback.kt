// Stand-in for the app store update SDK's bind-failure callback: resumes the waiting request with
// the error (kind 0 is the one built).
package app.update

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class BindFailureCallback(
    val kind: Int,
    val continuation: CancellableContinuation<Any?>,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (continuation.isActive) {
            continuation.resumeWithException(error)
        }
    }
}
