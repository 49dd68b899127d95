package app.core.geo

/** A point on the map by latitude and longitude (degrees, WGS84). */
open class Landmark(private val lat: Double, private val lon: Double) {
    fun latitude(): Double = lat

    fun longitude(): Double = lon

    override fun toString(): String = "$lat $lon"
}
