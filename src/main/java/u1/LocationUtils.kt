package u1

import android.location.Location
import geo.FixedCoordinate
import geo.toGeoPoint

/** Location helpers of the car screens. */
object LocationUtils {
    /** The location's position as a map point; null for no location. */
    @JvmStatic
    fun toGeoPoint(location: Location?): FixedCoordinate? = location.toGeoPoint()
}
