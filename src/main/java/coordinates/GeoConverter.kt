package coordinates

import geo.FixedCoordinate
import geometry.GeoPoint

/** Converts between the point types of the map and of the app's model. */
object GeoConverter {
    /** The point as the model's fixed-precision coordinate. */
    @JvmStatic
    fun convert(point: GeoPoint): FixedCoordinate = FixedCoordinate(point.latitude, point.longitude)
}
