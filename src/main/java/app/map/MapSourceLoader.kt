package app.map

import com.mapbox.mapboxsdk.maps.IMapShell

internal suspend fun MapScreenModel.loadMapStyle(nmlMapView: IMapShell, mapGroup2: MapCameraHolder): Unit {
    ReleaseLog.debug("MG rS 2")
    // Callback index 21 picks the action run once the style has been applied.
    this.styleLoader.applyStyleSuspending(nmlMapView, mapGroup2.map, inputAdapter = SwitchCallback(this, 21))
}
