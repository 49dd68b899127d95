package app.datetime

import java.time.ZoneId

/** Time settings of the date formatting: dates are kept as UTC midnights, so they are read in UTC. */
object DateTimeSettings {
    val zoneId: ZoneId = ZoneId.of("UTC")
}
