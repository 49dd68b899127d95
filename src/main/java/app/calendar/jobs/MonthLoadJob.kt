/*
 * Asks the store to load one month, picked by an index counted from the first month of the range's
 * start year.
 */
package app.calendar.jobs

import app.calendar.CalendarStore
import app.calendar.model.CalendarDate
import app.calendar.model.DateRange

internal class MonthLoadJob(
    private val store: CalendarStore,
    private val targetYear: Int,
    private val range: DateRange,
    private val selectedDate: CalendarDate,
) {
    suspend operator fun invoke() {
        // Month 1 of the start year maps to index 0; for example, two years past startYear with
        // month 3 gives 2*12 + 3 - 1 = 26.
        val monthOfRange = ((targetYear - range.startYear) * 12) + selectedDate.month - 1
        store.loadMonth(monthOfRange)
    }
}
