package bubbles

import android.view.View
import com.mapbox.mapboxsdk.geometry.LatLng

/**
 * A bubble shown over the trip map: its view, the map position it points at, the share of its
 * height above that point (1 = the bubble sits fully above it), its kind, and the analytics
 * context reported when it is shown (the partner variant, null for the plain app: the event then
 * gets the "mds_" prefix, see EventFactory.mdsEvent).
 */
class TripBubble(
    val view: View,
    val location: LatLng,
    val verticalAnchor: Float,
    val type: BubbleType?,
    val analyticsContext: app.navigation2.RouteSettings?,
)
