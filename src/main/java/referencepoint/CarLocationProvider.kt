package referencepoint

import geo.LocationResult

/** A car screen that can say where the car is, for searches near it. */
interface CarLocationProvider {
    /** Where the car is now; null when not known. */
    fun getCurrentLocation(): LocationResult?
}
