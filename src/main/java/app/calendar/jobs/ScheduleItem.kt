package app.calendar.jobs

import androidx.compose.foundation.interaction.Interaction
import app.requests.RequestState
import kotlinx.coroutines.flow.FlowCollector

/** Passes every interaction collected to [request]; [stage] is kept for the callers' form. */
class ScheduleItem(
    val request: RequestState,
    val stage: Int,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        request.handle(value)
    }
}
