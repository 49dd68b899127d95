package app.util4

import app.poi2.GeoMath as PoiGeoMath
import geo.FixedCoordinate
import geo.Point2

/**
 * The geo helpers under the names the map dispatch jobs (warning areas, route walking) use; the
 * maths itself is app.poi2.GeoMath's (flat-earth approximations in kilometres and radians).
 */
object GeoMath {
    /** Approximate distance in km between (latA, lonA) and (latB, lonB). */
    @JvmStatic
    fun distanceKm(latA: Double, lonA: Double, latB: Double, lonB: Double): Double =
        PoiGeoMath.approxDistanceKm(latA, lonA, latB, lonB)

    /** Kilometres per degree of longitude at the given latitude. */
    @JvmStatic
    fun kmPerLongitudeDegree(latitude: Double): Double = PoiGeoMath.longitudeFactor(latitude)

    /** Approximate distance in km between two points. */
    @JvmStatic
    fun distanceBetween(from: Point2, to: Point2): Double = PoiGeoMath.distanceBetweenKm(from, to)

    /** Bearing in radians from one point to another, clockwise from north. */
    @JvmStatic
    fun bearing(from: Point2, to: Point2): Double = PoiGeoMath.bearing(from, to)

    /** The point reached from start along the bearing, scaled by distanceFactor. */
    @JvmStatic
    fun offset(start: Point2, bearingRadians: Double, distanceFactor: Double): FixedCoordinate =
        PoiGeoMath.offsetCoordinate(start, bearingRadians, distanceFactor)
}
