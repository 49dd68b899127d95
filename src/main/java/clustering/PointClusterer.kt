package clustering

import geo.FixedCoordinate
import markerstyles.ClusterMarkerStyle
import markerstyles.GeometriesMarkerStyle

/**
 * Groups trip events for the trip map in the three marker styles, and snaps a tap on an event's
 * line to the nearest of its points.
 */
class PointClusterer(
    val clusterStyle: ClusterMarkerStyle,
    val geometriesStyle: GeometriesMarkerStyle,
    val singlePointsStyle: SinglePointsMarkerStyle,
) {
    /** The point of points closest to tapped (flat approximation); tapped itself when there are none. */
    fun nearestPoint(tapped: FixedCoordinate, points: List<FixedCoordinate>): FixedCoordinate {
        val scale = Math.cos(Math.toRadians(tapped.latitude))
        return points.minByOrNull { point ->
            val dx = (point.longitude - tapped.longitude) * scale
            val dy = point.latitude - tapped.latitude
            dx * dx + dy * dy
        } ?: tapped
    }
}
