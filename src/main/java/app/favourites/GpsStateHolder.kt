package app.favourites

/**
 * The last GPS provider state a [GpsMonitor] saw: null before the first check, then whether the
 * "gps" provider was enabled. [kind] is the slot number the owning screen gave it.
 */
class GpsStateHolder(@JvmField val kind: Int) {
    @Volatile
    @JvmField
    var enabled: Boolean? = null
}
