package geometry

/** A point on the earth in degrees. */
data class GeoPoint(val latitude: Double, val longitude: Double)
