package app.model

import androidx.annotation.IntDef

/**
 * The traffic display modes kept as ints: 1 traffic on the map ([OLD_TRAFFIC]), 2 slowdowns on
 * the route ([TRAFFIC_BY_SLOWDOWNS]), 3 both; 0 ([TRAFFIC_NOT_CHOSEN]) when no mode is set.
 */
@IntDef(TRAFFIC_NOT_CHOSEN, OLD_TRAFFIC, TRAFFIC_BY_SLOWDOWNS, TRAFFIC_BY_SLOWDOWNS_AND_OLD_TRAFFIC)
@Retention(AnnotationRetention.SOURCE)
annotation class TrafficMode

const val TRAFFIC_NOT_CHOSEN = 0
const val OLD_TRAFFIC = 1
const val TRAFFIC_BY_SLOWDOWNS = 2
const val TRAFFIC_BY_SLOWDOWNS_AND_OLD_TRAFFIC = 3

/** The code a chosen mode is synced under: the mode number itself, 1 to 3. */
fun Int.toCode(): Int = this

/** The mode of a synced code; a code that names no mode gives [TRAFFIC_NOT_CHOSEN]. */
fun Int.toTrafficMode(): Int =
    if (this in OLD_TRAFFIC..TRAFFIC_BY_SLOWDOWNS_AND_OLD_TRAFFIC) this else TRAFFIC_NOT_CHOSEN
