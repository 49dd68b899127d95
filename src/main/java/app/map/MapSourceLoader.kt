/*
 * Logs a debug marker, then applies the icon cache's pin style to the map view and the holder's
 * map. Each style result goes to a SwitchCallback on this presenter.
 */
package app.map

import app.cleanup.MapCameraHolder
import app.compose.SwitchCallback
import app.log.ReleaseLogHolder
import app.map3.MapPinStyle
import com.mapbox.mapboxsdk.maps.IMapShell

/**
 * Throws if the icon cache is not a MapPinStyle.
 */
internal suspend fun MapPresenter2.loadMapStyle(nmlMapView: IMapShell, mapGroup2: MapCameraHolder): Unit {
    ReleaseLogHolder.releaseLog.debug("MG rS 2")
    (this.iconCache as MapPinStyle).applyStyleSuspending(nmlMapView, mapGroup2.map, callback = { SwitchCallback(this, 21).invoke(it) })
}
