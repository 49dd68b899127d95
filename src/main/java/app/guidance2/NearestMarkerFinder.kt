/*
 * Picks the route marker a screen tap refers to. It first checks the tap against per-mode
 * rectangles, and if none contains it, falls back to the nearest marker on screen.
 * findNearestMarker first checks the map holder and the navigation session. It then awaits the
 * rectangle map from the hazes preparer and collects the markers on the session's context before
 * choosing. The result, even null, goes into selectedMarker so the next tap can prefer it among
 * ties.
 */
package app.guidance2

import android.graphics.Point
import android.graphics.Rect
import app.cleanup.MapCameraHolder
import debug.DebugLog
import app.log.ReleaseLogHolder
import app.map.CollectMarkersContinuation
import app.map.NavigationSession
import app.map.render.AnalyticsTracker
import app.map.render.RouteHazesPreparer
import app.occlusion.ScreenDistanceFinder
import app.occlusion.ScreenLocation
import app.route.RouteModel
import alternatives.NavigationSettingsMarker
import com.facebook.login.widget.ResultDispatcher
import com.mapbox.mapboxsdk.maps.Projection
import com.mapbox.mapboxsdk.maps.ProjectionSize
import kotlin.math.abs
import kotlinx.coroutines.CompletableDeferred as h0_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

class NearestMarkerFinder(
    val screenDistance: ScreenDistanceFinder,
    val executor: AnalyticsTracker,
    val mapHost: NavigationSettingsMarker
) {

    /**
     * While this is null every lookup returns null; once set, its map projection supplies the
     * screen geometry for the distance search.
     */
    var mapView: MapCameraHolder? = null

    /**
     * Last lookup result, overwritten by every call that gets past the early checks, including
     * with null.
     */
    var selectedMarker: RouteModel? = null


    /** The route marker under the tapped screen point, if any ([findNearestMarker]). */
    suspend fun findMarkedPoint(p: Point): RouteModel? = findNearestMarker(p)

    /**
     * Returns null while a route is still being computed or the requested route kind is not 1;
     * otherwise a rectangle hit wins outright over the distance search.
     */
    suspend fun findNearestMarker(p: Point): RouteModel? {

        if (this.mapView == null) {
            return null
        }
        // mapHost and executor are cast here, so at runtime they must be a NavigationSession and a
        // RouteHazesPreparer or the call throws ClassCastException.
        val session = (mapHost as NavigationSession).fetchSession()


        if (session != null && (session.routeDeferred.isActive || (session.requestedRoute.kind != 1))) {
            return null
        }


        // The preparer completes this deferred with rectangles keyed by marker mode; suspending on
        // it means the hit test only runs on the finished map.
        val deferred: h0_2<Map<Any, Rect>> = CompletableDeferred()
        val preparer = executor as RouteHazesPreparer
        preparer.execute(ResultDispatcher(19, preparer, deferred))
        val routeHazes = deferred.await()


        val host = mapHost as NavigationSession
        // Collected on the session's own thread, blocking this caller until done.
        val markersDC = runBlocking(host.context) { CollectMarkersContinuation(host, null).invokeSuspend(Unit) } as Set<RouteModel>

        val allMapMarkers = markersDC

        // Only the first marker in the set's iteration order whose mode rectangle contains the tap
        // is taken.
        val markersSet = allMapMarkers.firstOrNull { r ->
            routeHazes.containsKey(r.mode) && routeHazes[r.mode]!!.contains(p.x, p.y)
        }

        val screenLocation =
            if (markersSet == null) {
                val dists =
                    HashMap<RouteModel, Double>()
                for (mapMarker in allMapMarkers) {
                    val loc = ScreenLocation(p.x, p.y)
                    val projection: Projection = mapView!!.map.projection
                    val releaseLog = ReleaseLogHolder.releaseLog
                    DebugLog.debug("GDTPCBVHV r $loc")
                    // Reset the finder before letting this marker's index report its screen distance.
                    screenDistance.screenDistance = Double.NaN
                    screenDistance.projection = projection
                    screenDistance.screenPoint = loc
                    screenDistance.center = null
                    screenDistance.minDistance = Double.MAX_VALUE
                    screenDistance.nearestLatLng = null
                    screenDistance.visit(mapMarker.spatialIndex.root)
                    dists[mapMarker] = screenDistance.screenDistance
                }
                // Keeps the markers whose distance lies within 0.5 of the running minimum,
                // restarting the group on a clearly smaller one; an empty group's minimum is
                // Double.MAX_VALUE, so the first real distance starts it, e.g. 10, 10.3 then 4
                // leave only the 4.
                val markersSet2 = HashMap<RouteModel, Double>()
                for (mapMarker2 in dists.keys) {
                    val doubleValue = dists[mapMarker2]!!.toDouble()
                    if (!doubleValue.isNaN()) {
                        val minVal = minValue(markersSet2)
                        if (abs(doubleValue - minVal) < 0.5) {
                            markersSet2[mapMarker2] = doubleValue
                        } else if (doubleValue < minVal) {
                            markersSet2.clear()
                            markersSet2[mapMarker2] = doubleValue
                        }
                    }
                }
                if (markersSet2.isEmpty()) {
                    null
                } else {
                    val minVal2 = minValue(markersSet2)
                    val width = ProjectionSize.getWidth(mapView!!.map.projection)
                    val height = ProjectionSize.getHeight(mapView!!.map.projection)
                    val minWH = if (width < height) width else height
                    // Too-far cutoff is 10% of the shorter projection side, truncated: 1080 by
                    // 1920 gives 108, so a best distance of 120 returns null.
                    if (minVal2 > (minWH * 0.1f).toInt()) {
                        null
                    } else if (markersSet2.containsKey(selectedMarker)) {
                        selectedMarker
                    } else {
                        var screenLocation2: RouteModel? = null
                        var doubleValue2: Double = java.lang.Double.MIN_VALUE
                        // A marker without trip properties wins at once; otherwise the highest
                        // priority wins, and a null priority counts as the current best, so it
                        // only takes over when nothing is chosen yet.
                        for (mapMarker3 in markersSet2.keys) {
                            val tripProps = mapMarker3.definition.tripProps
                            if (tripProps == null) {
                                screenLocation2 = mapMarker3
                                break
                            }
                            val d = tripProps.priority ?: doubleValue2
                            if (screenLocation2 == null || d > doubleValue2) {
                                screenLocation2 = mapMarker3
                                doubleValue2 = d
                            }
                        }
                        screenLocation2
                    }
                }
            } else {
                markersSet
            }
        selectedMarker = screenLocation

        return screenLocation
    }


    companion object {

        /**
         * Returns Double.MAX_VALUE for an empty map.
         */
        fun minValue(map: HashMap<RouteModel, Double>): Double {
            var minVal = Double.MAX_VALUE
            for (entry in map.entries) {
                if (entry.value < minVal) {
                    minVal = entry.value
                }
            }
            return minVal
        }
    }
}
