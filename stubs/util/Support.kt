// Stand-in for the app store SDK's coroutine helpers: a wait with a timeout whose handler turns the
// timeout into the error thrown, and the description of the calling platform.
package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

object Support {
    @JvmStatic
    suspend fun awaitWithTimeout(
        timeMillis: Long,
        onTimeout: (TimeoutCancellationException) -> Any?,
        block: suspend (CoroutineScope) -> Any?,
    ): Any? =
        try {
            withTimeout(timeMillis) { block(this) }
        } catch (timeout: TimeoutCancellationException) {
            throw onTimeout(timeout) as Throwable
        }

    /** The platform the SDK is called from: an app's own Kotlin or Java code unless one is named. */
    @JvmStatic
    fun current(platform: Any?) = Current(platform ?: "kotlin")

    class Current(@JvmField val type: Any)
}
