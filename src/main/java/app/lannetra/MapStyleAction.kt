/*
 * Reapplies the pin style to the helper's map view and map, suspending while the loader works, and
 * passes each loaded style to a freshly built BelvaDorCallback. mapStyleActionBlock wraps this for
 * launching.
 */
package app.lannetra

import app.map3.MapPinStyle

import com.mapbox.mapboxsdk.maps.MapViewShell
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.welrira.ubi.belvador.BelvaDorCallback

/**
 * The cast requires styleLoader to be a MapPinStyle; any other loader throws ClassCastException
 * here.
 */
internal suspend fun mapStyleAction(mapFragment: MapboxLayerHelper, map: MapboxMap) {
    (mapFragment.styleLoader as MapPinStyle).applyStyleSuspending(MapViewShell.of(mapFragment.mapView), map, callback = { BelvaDorCallback(4, mapFragment, map).invoke(it) })
}

/** [mapStyleAction] as a block to launch, for Java callers (MapboxLayerHelper.notifyChanged). */
internal fun mapStyleActionBlock(mapFragment: MapboxLayerHelper, map: MapboxMap): suspend (kotlinx.coroutines.CoroutineScope) -> Unit = {
    mapStyleAction(mapFragment, map)
}
