package app.lannetra

import app.map3.MapPinStyle
import app.poi.onroute.CallbackDispatcher
import com.mapbox.mapboxsdk.maps.MapViewShell
import com.mapbox.mapboxsdk.maps.MapboxMap
import kotlinx.coroutines.CoroutineScope

/**
 * Casts styleLoader to MapPinStyle; another loader type throws ClassCastException.
 */
internal fun MapLoadSuspendLambda(
    helper: MapboxLayerHelper,
    map: MapboxMap,
): suspend (CoroutineScope) -> Unit = {
    (helper.styleLoader as MapPinStyle).applyStyleSuspending(
        MapViewShell.of(helper.mapView),
        map
    ) { CallbackDispatcher(helper, 14).invoke(it) }
}
