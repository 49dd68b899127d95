package app.lannetra

import app.maps.MapEvent
import app.poi.onroute.CallbackDispatcher
import app.styles.DefaultStyleLoader
import com.mapbox.mapboxsdk.maps.MapboxMap

/**
 * Casts styleLoader to DefaultStyleLoader; another loader type throws ClassCastException.
 */
internal fun MapLoadSuspendLambda(
    helper: MapboxLayerHelper,
    map: MapboxMap,
): suspend (MapEvent) -> Unit = {
    (helper.styleLoader as DefaultStyleLoader).applyStyleSuspending(
        helper.mapView,
        map,
        CallbackDispatcher(helper, 14)
    )
}
