/*
 * Declares the commands the map presenter sends to the map: viewport size, click and long-click
 * listeners, camera moves and zoom, operational-area padding, traffic, night and layer styling,
 * routes, waypoints, overlay images, and map and position modes. mapCenter is the only method that
 * returns a value; withMap, withStyle and updateLocation instead take optional callbacks that
 * receive an Any? argument.
 */
package app.control

import alternatives.MapStateCallback
import android.graphics.Bitmap
import android.location.Location
import app.dispatch4.DispatchClient
import app.map.MapActivityController
import app.map.ZoomThresholdTracker
import app.model.Waypoint
import app.route.RouteModel
import app.traffic.style.TrafficStyleListener
import camera.Offset
import camera.Padding
import geo.Point2
import geometry.Bounds

/**
 * Map commands of the map presenter: camera, padding, overlays, routes, waypoints and listeners.
 * Implementations queue each command for the map, so calls return before the map changes.
 */
interface MapControl {
    fun onViewportSizeChanged(width: Int, height: Int)
    fun addLongClickListener(listener: MapActivityController)
    /**
     * Takes a nullable listener, unlike addLongClickListener and removeClickListener.
     */
    fun removeLongClickListener(listener: MapActivityController?)
    fun addClickListener(listener: MapActivityController)
    fun removeClickListener(listener: MapActivityController)
    fun showParking(data: DispatchClient?)
    fun followPosition()
    /**
     * fitArea, moveTo and zoomTo take the operational-area padding with each call, besides the
     * padding set through setOperationalAreaPadding or animateOperationalAreaPadding.
     */
    fun fitArea(operationalAreaPadding: Padding, area: Bounds?)
    fun setTrafficVisible(visible: Boolean)
    fun refreshStyle()
    fun centerOnRoute()
    fun clearRoutes()
    fun setOperationalAreaPadding(operationalAreaPadding: Padding)
    fun animateOperationalAreaPadding(operationalAreaPadding: Padding)
    fun moveTo(operationalAreaPadding: Padding, location: Point2, zoom: Double?)
    fun setCompassEnabled(enabled: Boolean)
    fun withMap(callback: ((Any?) -> Unit)?)
    fun withStyle(callback: ((Any?) -> Unit)?)
    fun addWaypoint(waypoint: Waypoint)
    fun removeWaypoint(waypoint: Waypoint)
    fun showWaypoints()
    fun hideWaypoints()
    fun updateLocation(location: Location?, callback: ((Any?) -> Unit)?)
    fun zoomIn()
    fun zoomOut()
    fun setZoom(zoom: Double)
    fun zoomTo(operationalAreaPadding: Padding, zoom: Double)
    fun showCurrentPosition()
    fun resetCamera()
    fun applyViewport(operationalAreaPadding: Padding?, target: Offset?)
    fun replaceRoutes(routes: List<RouteModel>?)
    fun displayRoutes(routes: List<RouteModel>)
    fun setNightMode(enabled: Boolean)
    fun mapCenter(): Point2
    fun applyLayerStyle(style: TrafficStyleListener?)
    fun refresh()
    fun removeOverlayImage(index: Int)
    /**
     * The overlay is keyed by index, the same index removeOverlayImage takes; the four floats are
     * the image's left, top, right and bottom edges.
     */
    fun setOverlayImage(index: Int, left: Float, top: Float, right: Float, bottom: Float, image: Bitmap)
    fun setMapMode(mode: ZoomThresholdTracker?)
    fun setPositionMode(mode: MapStateCallback?)
}
