package app.calendar

import androidx.compose.foundation.lazy.LazyListState

/** The scrolling list of a calendar's months, one item per month of its year range. */
class CalendarStore(val months: LazyListState) {
    /** Shows the month at [monthIndex], counted from January of the range's first year. */
    suspend fun loadMonth(monthIndex: Int) {
        months.scrollToItem(monthIndex.coerceAtLeast(0))
    }
}
