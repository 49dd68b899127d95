/*
 * Inflates a BubbleLayout from the bubble type's layout and hands it, together with the listener,
 * to the configure callback during construction, keeping the map position and offset alongside it.
 */
package app.feedback.ui

import android.content.Context
import app.navigation2.RouteSettings
import app.util4.AppHelpers
import bubbles.BubbleType
import com.mapbox.mapboxsdk.annotations.BubbleLayout
import com.mapbox.mapboxsdk.geometry.LatLng

class BubbleMarker(
    context: Context,
    val location: LatLng,
    val type: BubbleType,
    val offset: Double,
    configure: (BubbleLayout, RouteSettings) -> Unit,
    val listener: RouteSettings,
) {
    /**
     * The layout's root view must be a BubbleLayout, or this cast throws.
     */
    val bubbleLayout: BubbleLayout =
        AppHelpers.getLayoutInflater(context).inflate(type.layoutId, null) as BubbleLayout

    /**
     * Runs after bubbleLayout is assigned, because that property is declared above, so configure
     * always receives the inflated view.
     */
    init {
        configure(bubbleLayout, listener)
    }
}
