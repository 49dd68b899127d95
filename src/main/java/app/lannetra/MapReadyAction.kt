/*
 * Wires a newly delivered Mapbox map into the layer helper. It stores the map on the helper, sends
 * fling, camera, move, rotate, scale and shove gestures to the gesture listener, shows the bubble
 * on the main dispatcher and forwards map clicks together with the trip details fragment. Last, it
 * applies the pin style and hands each loaded style to a panel action. mapReadyBlock wraps the
 * same work as a launchable lambda for Java callers.
 */
package app.lannetra

import app.lannetra.MapGestureListener as Car
import app.lannetra.TripTimer.logElapsed
import app.map3.MapPinStyle
import app.ui.MapPanelAction

import com.mapbox.mapboxsdk.maps.MapViewShell
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.welrira.ubi.belvador.protocol.TTUbiTripRatingStyleSettings
import com.welrira.ubi.ui.TripDetailsFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.mapReadyAction(
    bubbleHost: MapboxLayerHelper,
    map: MapboxMap,
    mapFlingHandler: Car,
    dashboardFragment: TripDetailsFragment,
    refreshMapCallback: ActionRunner,
    globalSettings: TTUbiTripRatingStyleSettings
) {
    bubbleHost.logger.info("MAPBOX onMapReady($map)")
    logElapsed(System.currentTimeMillis(), "MAPBOX ready")
    // The map is stored on the helper before any listener is added, because each listener
    // registered below may fire as soon as it is attached.
    bubbleHost.map = map
    map.addOnFlingListener { mapFlingHandler.onFling() }
    map.addOnCameraMoveListener { mapFlingHandler.onCameraMove() }
    // This is launched, not awaited, so setup goes on while the bubble is shown on the main
    // thread. The "bubble ready" timestamp below therefore marks the launch, not the bubble's
    // completion.
    launch(Dispatchers.Main) {
        bubbleHost.showBubble(map)
    }
    logElapsed(System.currentTimeMillis(), "MAPBOX bubble ready")
    // One listener object takes move, rotate, scale and shove gestures directly. Fling and
    // camera-move events reach it through lambdas that call its dedicated methods.
    map.addOnMoveListener(mapFlingHandler)
    map.addOnRotateListener(mapFlingHandler)
    map.addOnScaleListener(mapFlingHandler)
    map.addOnShoveListener(mapFlingHandler)
    map.addOnMapClickListener { latLng -> bubbleHost.onMapClicked(latLng, dashboardFragment) }
    logElapsed(System.currentTimeMillis(), "MAPBOX setting style ready")
    // The panel action is built once, and the style callback passes each loaded style to that same
    // instance.
    val onStyleLoadedCallback = MapPanelAction(refreshMapCallback, bubbleHost, map, globalSettings, 3)
    (bubbleHost.styleLoader as MapPinStyle).applyStyleSuspending(
        MapViewShell.of(bubbleHost.mapView),
        map,
        callback = { style -> onStyleLoadedCallback.invoke(style) }
    )
}

/**
 * The map-ready setup as a launchable block, for Java callers that hand it to
 * NcsScope.launchInScope once the map view delivers its map.
 */
fun mapReadyBlock(
    bubbleHost: MapboxLayerHelper,
    map: MapboxMap,
    mapFlingHandler: Car,
    dashboardFragment: TripDetailsFragment,
    refreshMapCallback: ActionRunner,
    globalSettings: TTUbiTripRatingStyleSettings
): suspend CoroutineScope.() -> Unit = {
    mapReadyAction(bubbleHost, map, mapFlingHandler, dashboardFragment, refreshMapCallback, globalSettings)
}
