package time

import kotlin.time.Duration

/**
 * Formats durations for the log lines, in the form Duration.toString gives (e.g. "1h 2m 3.5s").
 * Java callers pass the duration as the long that kotlin.time.DurationKt.toDuration returns.
 */
object Durations {
    @JvmStatic
    @JvmName("format")
    fun format(duration: Duration): String = duration.toString()
}
