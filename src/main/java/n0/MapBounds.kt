package n0

/** A latitude/longitude box in degrees. */
data class MapBounds(val north: Double, val east: Double, val south: Double, val west: Double)
