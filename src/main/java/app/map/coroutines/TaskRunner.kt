package app.map.coroutines

import app.calendar.CalendarStore
import app.calendar.model.CalendarDate
import app.calendar.model.DateRange
import app.calendar.model.JobConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of a calendar's scrolled month: each emitted value is the index of a month counted
 * from January of [dateRange]'s first year (as CalendarStore.loadMonth takes it), and is passed
 * to [callback] as the first day of that month. [kind] is kept for the callers that share this
 * class; every kind reports the same way.
 */
class TaskRunner(
    val store: CalendarStore,
    val callback: (Any?) -> Unit,
    val config: JobConfig,
    val dateRange: DateRange,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val monthIndex = (value as? Number)?.toInt() ?: return
        val year = dateRange.startYear + monthIndex / 12
        callback(CalendarDate(year, monthIndex % 12 + 1, 1))
    }
}
