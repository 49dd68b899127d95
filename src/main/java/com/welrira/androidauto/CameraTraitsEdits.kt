package com.welrira.androidauto

import camera.CameraTraits
import car.CameraManager
import geo.Point2

/*
 * Setters of the camera traits under the names the car screens' camera updates call.
 */

/** Sets the camera tilt in degrees. */
fun CameraTraits.setPitch(pitch: Int) {
    tilt = pitch.toDouble()
}

/** Sets the bearing in degrees clockwise from north. */
fun CameraTraits.setBearing(bearing: Double) {
    this.bearing = bearing
}

/** Sets the zoom level. */
fun CameraTraits.setZoom(zoom: Double) {
    this.zoom = zoom
}

/** Sets the map padding. */
fun CameraTraits.setPadding(padding: CameraManager.Padding) {
    this.padding = padding.toCameraPadding()
}

/** Sets the point the camera centres on. */
fun CameraTraits.setCenter(center: Point2) {
    target = center
}

/** The map's location component, which holds the last known location. */
val app.cleanup.MapCameraHolder.mapbox: com.mapbox.mapboxsdk.location.LocationComponent
    get() = locationComponent()
