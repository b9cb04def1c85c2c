// Stand-in for the app store SDK's Tasks: runs a suspend block on a background coroutine and
// returns the Task that reports its result or error.
package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object Tasks {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun run(block: suspend () -> Any?): Task {
        val task = Task()
        scope.launch {
            runCatching { block() }.fold(task::setResult, task::setError)
        }
        return task
    }
}
