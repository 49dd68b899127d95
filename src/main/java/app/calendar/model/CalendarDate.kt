package app.calendar.model

/** A day of the calendar; [month] is 1-based (1 = January). */
data class CalendarDate(val year: Int, val month: Int, val dayOfMonth: Int)
