/*
 * Collects each update from the session's install-state flow, passing every value to ActionLambda
 * kind 6 built with the session.
 */
package app.update

import kotlinx.coroutines.CoroutineScope
import session.UpdateSession
import support.ActionLambda

class StateFlowCollectLambda(
    val state: UpdateSession,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        (state.installStates as InstallStateFlow).updates.collect(ActionLambda(6, state))
}
