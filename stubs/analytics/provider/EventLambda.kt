// Stand-in for the metrics SDK's coroutine body that queues an event on its pipeline.
package analytics.provider

import app.core.DataSignal
import app.core.EventPipeline
import common.Holder
import events.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope

class EventLambda(
    val pipeline: EventPipeline,
    val kind: Int,
    val event: AnalyticsEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ((pipeline.queue as Holder).second as Holder).add(DataSignal(event))
    }
}
