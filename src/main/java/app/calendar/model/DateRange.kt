package app.calendar.model

/** The years a calendar can show, [startYear] to [endYear] inclusive. */
data class DateRange(val startYear: Int, val endYear: Int) {
    operator fun contains(year: Int): Boolean = year in startYear..endYear
}
