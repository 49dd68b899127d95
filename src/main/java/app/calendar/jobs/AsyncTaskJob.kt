/*
 * Runs one suspendable job: an ActionRunner built on the store with 12 is wrapped by ComposeUtils,
 * then executes a TaskRunner carrying the store, callback, config, date range and 2.
 */
package app.calendar.jobs

import app.calendar.CalendarStore
import app.calendar.model.DateRange
import app.calendar.model.JobConfig
import app.map.coroutines.TaskRunner
import app.actions.ActionRunner
import app.util.ComposeUtils
import app.util.LayoutDefaults

internal class AsyncTaskJob(
    private val store: CalendarStore,
    private val callback: (Any?) -> Unit,
    private val config: JobConfig,
    private val dateRange: DateRange,
) {
    suspend operator fun invoke() {
        val itemSpacing = LayoutDefaults.itemSpacing
        ComposeUtils.wrap(ActionRunner(store, 12))
            .execute(TaskRunner(store, callback, config, dateRange, 2))
    }
}
