/*
 * Refreshes the base and overlay layers and awaits the camera position. While navigating, it then
 * moves the camera to the controller's stored zoom if the two zooms differ, and only after that
 * refreshes the route layer.
 */
package app.map

import com.mapbox.mapboxsdk.camera.CameraPosition

internal suspend fun MapScreenModel.syncCameraZoom(): Unit {
    this.baseLayer.refresh()
    this.overlayLayer.refresh()
    val mapPresenter = this.zoomController
    val cameraPosition: CameraPosition = this.awaitCameraPosition()
    if (cameraPosition.zoom != mapPresenter.zoomState.zoom) {
        val value = mapPresenter.zoomState.zoom
        if (mapPresenter.navigating) {
            mapPresenter.cameraController.setZoom(value)
        }
    }
    this.routeLayer.refresh()
}
