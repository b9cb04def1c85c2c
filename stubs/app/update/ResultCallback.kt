// Stand-in for the app store update SDK's activity result receiver: resumes the waiting update
// with the store activity's result code (kind 2 is the one built).
package app.update

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ResultCallback(
    val continuation: CancellableContinuation<Any?>,
    val kind: Int,
) : ResultReceiver(Handler(Looper.getMainLooper())) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (continuation.isActive) {
            continuation.resume(resultCode)
        }
    }
}
