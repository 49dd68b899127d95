package app.binder

import android.content.Context
import app.map.DynamicSpritesHandler
import app.map.MapSymbolViewModel
import app.map.NavigationPlaceholder
import com.mapbox.mapboxsdk.maps.IMapShell
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

/**
 * Ties the location display of the map presenter to the current map: holds the map, its shell and
 * style while attached and the move listener registered on the map. Emptied when the map goes away
 * so nothing keeps the destroyed map alive.
 */
class LocationComponentBinder(
    val context: Context,
    val resources: NavigationPlaceholder,
    val sprites: DynamicSpritesHandler,
    val symbols: MapSymbolViewModel,
) {
    /** The attached map, or null. */
    var map: MapboxMap? = null

    var mapShell: IMapShell? = null

    var style: Style? = null

    /** Whether the location display is on. */
    var enabled = false

    /** Drops tracking when the user moves the map by hand. */
    val moveListener = object : MapboxMap.OnMoveListener {
        override fun onMoveBegin(detector: com.mapbox.android.gestures.MoveGestureDetector) {
            enabled = false
        }

        override fun onMove(detector: com.mapbox.android.gestures.MoveGestureDetector) {}

        override fun onMoveEnd(detector: com.mapbox.android.gestures.MoveGestureDetector) {}
    }
}
