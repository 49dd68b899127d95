/*
 * Bundles many unrelated deferred jobs into one Runnable: four untyped slots and an integer kind
 * are stored at construction, and run() switches on kind and casts each slot back to the type that
 * branch needs. The jobs include map UI refreshes, audio track release, executor bookkeeping,
 * route tracking and car host call dispatch, billing and purchase results, snapping warnings onto
 * a route, route GeoJSON assembly, tile download and tile cache writes, and work rescheduling.
 * Each branch reads only its own slots, so whoever builds an instance must put the objects in the
 * slot positions that kind's branch casts from. The secondary constructors do that reordering for
 * the speed, billing and work forms. No state is shared between branches except the objects passed
 * in, several of which bring their own locks.
 */
package app.map

import android.media.AudioTrack
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.car.app.IOnDoneCallback
import androidx.car.app.utils.RemoteUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.WorkDatabase
import androidx.media3.exoplayer.audio.AudioSink.Listener as AudioSinkListener
import app.batch.PurchaseBatch
import app.billing.ResultCode
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.cleanup.MapCameraHolder
import concurrent.executors.CancellableExecutor
import app.core.MultiDelegate
import app.dispatch2.MapInteractionHelper
import app.dispatch2.PostedTask
import app.events.ListenerCall
import floating.SpeedFloatingController
import geo.Coordinate
import geo.FixedCoordinate
import app.gps.LocationProvider2
import app.gps.PurchaseTask
import app.guidance.GuidanceController
import app.intents.PurchaseIntents
import debug.DebugLog
import app.media.RoadArray
import app.model.HashedReference as Envelope
import app.model.SmsServicePackage
import app.model.TimedValue
import app.model.WarningEnvelope
import app.model.WarningList
import app.model.WarningPoint
import app.route5.NavigationController
import app.route5.StsDiskMapCache
import app.navigation.TileFileWriter
import app.navigation.warnings.ProjectedWarning
import app.navigation.warnings.SnappedWarning
import app.navigation.warnings.WarningSnapper
import app.navmenu.NavMenuItemState
import app.purchase.Purchase
import app.route.ActiveRoute
import app.route.map.FeatureStringTask
import app.route.map.RouteFeatureBuilder
import app.route.map.RouteMapHandler
import app.route.map.SegmentsTask
import app.route.tracking.PositionUpdate
import app.route.tracking.RouteTracker
import app.route.tracking.RouteTrackingListener
import app.model.RouteWarning
import app.runners.TileTaskRunner
import app.shape.RouteShape
import androidx.work.impl.model.WorkGenerationalId as WorkId
import app.slowdown.SegmentKey
import app.sound.AudioOutput
import androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig
import app.support.ArrayIterator
import app.support.SegmentProjection
import app.support.StringUtils
import app.sync.LockedSet
import app.tiles.TileDownloader
import app.tiles.TileFutureTask
import app.tiles.TileIdAndVariant
import app.tiles.TileTask
import app.tracking.TrackingResult
import app.traffic.style.PassedLayers
import app.traffic.style.PassedLayersListener
import app.traffic.style.TrafficLayers
import app.util4.GeoMath
import androidx.work.Configuration as WorkConfiguration
import androidx.work.impl.Scheduler as WorkScheduler
import androidx.work.impl.Schedulers as WorkSchedulers
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7
import com.facebook.appevents.iap.IapProductTypes as InAppPurchaseUtils
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/**
 * first to fourth are untyped payload slots and kind selects the branch of run(); kinds 0 to 14
 * have their own branches and any other value falls through to the tile cache write in the else
 * branch.
 */
class DispatchTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Runnable {
    /**
     * Stores the controller in first, the speed TextView in second, the view in third and the
     * callback in fourth, which matches the casts made by kind 3.
     */
    constructor(view: View?, controller: SpeedFloatingController?, speedView: TextView?, callback: ((Boolean) -> Unit)?) :
        this(controller, speedView, view, callback, 3)

    /** Speed-display form with the floating view's bound callback; it is told false once shown. */
    constructor(view: View?, controller: SpeedFloatingController?, speedView: TextView?, callback: app.navigation.CallbackDispatcher?) :
        this(controller, speedView, view, callback, 3)

    /**
     * Billing form used with kinds 6 and 7: the list goes to second, the runnable to third and the
     * product type to fourth, the order both billing branches cast from, and the caller passes
     * kind to pick the wrapper variant.
     */
    constructor(
        wrapper: InAppPurchaseBillingClientWrapper?,
        runnable: Runnable?,
        type: InAppPurchaseUtils.IAPProductType?,
        list: List<*>?,
        kind: Int,
    ) : this(wrapper, list, runnable, type, kind)

    /**
     * Work form for kind 14: the generational id goes to first and the schedulers to second, so
     * the branch can cancel by the id before scheduling again.
     */
    constructor(schedulers: List<WorkScheduler>?, id: WorkId?, configuration: WorkConfiguration?, database: WorkDatabase?) :
        this(id, schedulers, configuration, database, 14)

    /**
     * Every branch assumes the slots were filled for its own kind; a slot of the wrong type throws
     * ClassCastException at its cast.
     */
    override fun run() {
        when (kind) {
            // Refreshes the bottom panel's pager for a new item list, reusing the current adapter
            // when the item sequence is unchanged and building a new adapter otherwise.
            0 -> {
                val panel = first as MapBottomPanel
                val context = panel.context
                val items = second as List<NavMenuItemState>
                // With a context the count change goes through MapBottomPanel.onItemCountChanged;
                // without one the count is only stored on the panel.
                if (context != null) {
                    MapBottomPanel.onItemCountChanged(panel, items.size, context)
                } else {
                    panel.itemCount = items.size
                }
                val adapter = panel.pagerAdapter
                // The group view is looked up inside third by resource id, and it is used only
                // when a new adapter is built.
                val group = (third as View).findViewById<View>(2131362843) as ViewGroup
                // changed is true when there is no adapter, the sizes differ, or any position
                // holds a different item by identity; for current [A, B] and new [A, C], index 1
                // differs, so changed is true.
                val changed = if (adapter != null) {
                    val current = adapter.items
                    if (current.size == items.size) {
                        items.filterIndexed { index, item -> item.item !== current[index].item }.isNotEmpty()
                    } else {
                        true
                    }
                } else {
                    true
                }
                // The reuse path needs an existing adapter, no pending forced rebuild and the same
                // items in the same order.
                if (adapter != null && !panel.forceRebuild && !changed) {
                    // items whose kind is already shown but whose state object was replaced
                    val updated = ArrayList<NavMenuItemState>()
                    val current = adapter.items
                    for (newItem in items) {
                        for (existing in current) {
                            // Both comparisons use identity: the same item with a different state
                            // object counts as updated, so for current state A and new state A'
                            // carrying the same item, A' is added.
                            if (newItem.item === existing.item && newItem !== existing) {
                                updated.add(newItem)
                            }
                        }
                    }
                    // The adapter's backing list is replaced in place, so the adapter keeps the
                    // same list object.
                    current.clear()
                    current.addAll(items)
                    if (changed) {
                        adapter.container.removeAllViews()
                        adapter.pages.clear()
                        adapter.createPages(current.size)
                        return
                    }
                    // Walks every page, then each row within the page, then each child view; each
                    // child's tag must be a NavMenuItemState, and only the children whose item
                    // matches an updated state are rebound, while all other views are left as they
                    // are.
                    for (page in adapter.pages) {
                        for (i in 0 until page.childCount) {
                            val row = page.getChildAt(i) as ViewGroup
                            for (j in 0 until row.childCount) {
                                val child = row.getChildAt(j)
                                val matching = updated.filter { it.item === (child.tag as NavMenuItemState).item }
                                for (state in matching) {
                                    adapter.bindItem(state, child)
                                }
                            }
                        }
                    }
                    return
                }
                // Clears the forced-rebuild flag, so the next unchanged list can take the reuse
                // path.
                panel.forceRebuild = false
                val viewModel = MapBottomPanel.viewModelOf(panel)
                val viewPager = fourth as ViewPager
                val newAdapter = NavMenuPagerAdapter(viewPager, group, viewModel, items)
                panel.pagerAdapter = newAdapter
                // The adapter is attached before currentItem is set, so the restored index refers
                // to the new adapter's pages.
                viewPager.adapter = newAdapter
                // Restores the page that the view model reports as current.
                viewPager.currentItem = MapBottomPanel.viewModelOf(panel).currentPage().index
            }
            // Flushes and releases an AudioTrack, then notifies the listener and updates the
            // shared release bookkeeping.
            1 -> {
                val track = first as AudioTrack
                val listener = second as AudioSinkListener?
                val mainThreadHandler = third as Handler
                val config = fourth as AudioTrackConfig?
                try {
                    // Because the notification and the counter update sit in finally, they run
                    // even if flush or release throws.
                    track.flush()
                    track.release()
                } finally {
                    // The listener is notified only when one exists and the handler's looper
                    // thread is still alive; the call is posted to that handler rather than made
                    // on this thread.
                    if (listener != null && mainThreadHandler.looper.thread.isAlive) {
                        mainThreadHandler.post(ListenerCall(7, listener, config))
                    }
                    // Under releaseLock the pending release count drops by one, and the release
                    // that brings it to zero shuts down the shared executor and sets it to null.
                    synchronized(AudioOutput.releaseLock) {
                        if (--AudioOutput.pendingReleaseCount == 0) {
                            AudioOutput.releaseExecutor.shutdown()
                            AudioOutput.releaseExecutor = null
                        }
                    }
                }
            }
            // Runs a task registered under id only while the executor's service is not shut down
            // and id is still in the purchases map; the check holds purchasesLock, but the task
            // itself runs outside the lock.
            2 -> {
                val executor = first as CancellableExecutor
                val task = second as Runnable
                val id = third as UUID
                val reference = fourth as AtomicReference<*>

                val active = synchronized(executor.purchasesLock) {
                    !executor.service.isShutdown && executor.purchases.containsKey(id)
                }
                // When the id has been removed or the service is shut down, the task is skipped,
                // but the reference is still removed below.
                if (active) {
                    try {
                        task.run()
                    } catch (e: Throwable) {
                        synchronized(executor.purchasesLock) {
                            (executor.purchases[id] as MutableList<Any?>).remove(reference)
                        }
                        throw e
                    }
                }
                // After a normal run or a skipped run, this task's reference is removed from the
                // list stored under id, again under purchasesLock.
                synchronized(executor.purchasesLock) {
                    (executor.purchases[id] as MutableList<Any?>).remove(reference)
                }
            }
            // Shows the controller's current speed in the text view using third's resources;
            // toInt() truncates, so 57.9 is shown as 57, and when speedData is null neither the
            // label nor the callback is touched.
            3 -> {
                val res = (third as View).resources
                val speedData = (first as SpeedFloatingController).speedData
                if (speedData != null) {
                    (second as TextView).text = StringUtils.formatSpeed(speedData.value.toInt(), res)
                    (fourth as (Boolean) -> Unit)(false)
                }
            }
            // Tells each tracking listener about a position update together with the active route
            // and the tracking result.
            4 -> {
                val update = second as PositionUpdate
                val result = third as TrackingResult
                val warnings: Collection<RouteWarning> = fourth as TreeSet<RouteWarning>
                val tracker = first as RouteTracker

                // The first-fix flag is fetched before the try, so finally resets it to false even
                // when a listener throws.
                val firstFix = tracker.hasFirstFix
                try {
                    val controller = tracker.routeMode as NavigationController
                    // The route source snapshot is read only in route mode; otherwise it stays
                    // null.
                    val snapshot = if (controller.isRouteMode()) controller.routeSource.current() else null
                    // The route carried by the update's state takes priority, and the snapshot's
                    // route is used only when that is null.
                    var activeRoute: ActiveRoute? = update.state.route
                    if (activeRoute == null && snapshot != null) {
                        activeRoute = snapshot.route as ActiveRoute
                    }
                    // Every listener gets onPositionUpdate; a listener that is also a
                    // RouteTrackingListener then gets the first warning in the TreeSet's order, or
                    // null when the set is empty.
                    for (listener in tracker.listeners()) {
                        listener.onPositionUpdate(update, activeRoute, result)
                        if (listener is RouteTrackingListener) {
                            listener.onWarning(if (warnings.iterator().hasNext()) warnings.iterator().next() else null)
                        }
                    }
                } finally {
                    firstFix.set(false)
                }
            }
            // Runs a car host call against its done-callback when the lifecycle has reached at
            // least CREATED; otherwise the host receives a failure carrying an
            // IllegalStateException that names the call.
            5 -> {
                val callName = third as String
                val hostCall = fourth as RemoteUtils.HostCall
                val lifecycle = first as Lifecycle?
                val callback = second as IOnDoneCallback

                // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED,
                // so compareTo >= 0 accepts the last three; a null lifecycle takes the failure
                // path.
                if (lifecycle != null && (lifecycle as LifecycleRegistry).currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                    RemoteUtils.dispatchCallFromHost(callback, callName, hostCall)
                } else {
                    RemoteUtils.sendFailureResponseToHost(callback, callName, IllegalStateException("Lifecycle is not at least created when dispatching $hostCall"))
                }
            }
            // Passes the slots to the wrapper's static helper: the list from second and the
            // runnable from third, as placed there by the billing constructor.
            6 -> {
                InAppPurchaseBillingClientWrapperV2V4.c(
                    first as InAppPurchaseBillingClientWrapperV2V4,
                    third as Runnable,
                    fourth as InAppPurchaseUtils.IAPProductType,
                    second as List<String>,
                )
            }
            // Same hand-off as kind 6, for the other wrapper variant.
            7 -> {
                InAppPurchaseBillingClientWrapperV5V7.b(
                    first as InAppPurchaseBillingClientWrapperV5V7,
                    third as Runnable,
                    fourth as InAppPurchaseUtils.IAPProductType,
                    second as List<String>,
                )
            }
            // Snaps each warning point onto the route shape and builds its approach paths,
            // collects the results in a new map and posts that map to the snapper's handler.
            8 -> {
                val snapper = first as WarningSnapper
                val envelope: Envelope = second as WarningEnvelope
                val warnings = envelope.target as WarningList
                val workspace = snapper.workspace
                val snapped = HashMap<Any?, SnappedWarning>()
                val iterator = ArrayIterator(warnings)
                while (iterator.hasNext()) {
                    val warning = iterator.next() as WarningPoint
                    // A warning that already has an entry in fourth's map is reused as is and
                    // skips all projection work; this branch does not add new entries to that map.
                    var entry = (fourth as HashMap<WarningPoint, SnappedWarning>)[warning]
                    if (entry == null) {
                        val center = warning.position
                        // The radius is divided by 1000 to get kilometres; for a radius of 500
                        // that gives 0.5 km, so latitudeDelta is about 0.5 / 111.06 ≈ 0.0045
                        // degrees, while the longitude delta depends on the kilometres per degree
                        // at that latitude.
                        val rangeKm = (warning.radius / 1000.0f).toDouble()
                        val longitudeDelta = rangeKm / GeoMath.kmPerLongitudeDegree(center.latitude)
                        val latitude = center.latitude
                        // kilometres per degree of latitude
                        val latitudeDelta = rangeKm / 111.0635883412729
                        val longitude = center.longitude
                        // The two corners bound a box of plus or minus the range around the
                        // warning, and the segment tests below use it.
                        val southWest = FixedCoordinate(latitude - latitudeDelta, longitude - longitudeDelta)
                        val northEast = FixedCoordinate(center.latitude + latitudeDelta, center.longitude + longitudeDelta)
                        val projected = ProjectedWarning(warning)
                        entry = projected
                        val shape = third as RouteShape
                        val firstPoint = shape.points[0]
                        val firstLatitude = firstPoint.latitude
                        // The workspace arrays are reused across segments and warnings instead of
                        // being allocated each time; start and end hold latitude at [0] and
                        // longitude at [1], and points[0] must exist.
                        val start = workspace.start as DoubleArray
                        start[0] = firstLatitude
                        start[1] = firstPoint.longitude
                        val points = shape.points
                        // Each pass tests the segment from points[i - 1], held in start, to
                        // points[i], held in end.
                        for (i in 1 until points.size) {
                            val point = points[i]
                            val pointLatitude = point.latitude
                            val end = workspace.end as DoubleArray
                            end[0] = pointLatitude
                            end[1] = point.longitude
                            val position = warning.position
                            val warningLatitude = position.latitude
                            val warningLongitude = position.longitude
                            val startLatitude = start[0]
                            val projection = workspace.projection as DoubleArray
                            // A segment gets a distance when it spans the warning in both
                            // coordinates, when either endpoint lies inside the box, or when it
                            // crosses the box's west, east or south edge; otherwise it gets
                            // positive infinity and is ignored.
                            val distance = run segment@{
                                // In the fast case the warning's latitude and longitude both lie
                                // strictly between the segment's endpoint values.
                                if (startLatitude < warningLatitude && end[0] > warningLatitude || startLatitude > warningLatitude && end[0] < warningLatitude) {
                                    val startLongitude = start[1]
                                    if (startLongitude < warningLongitude && end[1] > warningLongitude ||
                                        startLongitude > warningLongitude && end[1] < warningLongitude
                                    ) {
                                        // Coordinates go to project in longitude, latitude order,
                                        // and the result is read back with projection[0] as
                                        // longitude and projection[1] as latitude.
                                        SegmentProjection.project(projection, warningLongitude, warningLatitude, startLongitude, startLatitude, end[1], end[0])
                                        return@segment GeoMath.distanceKm(projection[1], projection[0], warningLatitude, warningLongitude)
                                    }
                                }
                                val minLongitude = southWest.longitude
                                val maxLongitude = northEast.longitude
                                val minLatitude = southWest.latitude
                                val maxLatitude = northEast.latitude
                                // The pairs hold longitude first and latitude second, so first
                                // acts as x and second as y in the box tests.
                                val startPair = android.util.Pair(start[1], start[0])
                                val endPair = android.util.Pair(end[1], end[0])
                                val startX: Double = startPair.first
                                val startY: Double = startPair.second
                                // The box bounds are inclusive, so an endpoint lying exactly on an
                                // edge counts as inside.
                                if (startX >= minLongitude && startX <= maxLongitude && startY >= minLatitude && startY <= maxLatitude) {
                                    SegmentProjection.project(projection, warningLongitude, warningLatitude, start[1], start[0], end[1], end[0])
                                    return@segment GeoMath.distanceKm(projection[1], projection[0], warningLatitude, warningLongitude)
                                }
                                val endX: Double = endPair.first
                                val endY: Double = endPair.second
                                if (endX >= minLongitude && endX <= maxLongitude && endY >= minLatitude && endY <= maxLatitude) {
                                    SegmentProjection.project(projection, warningLongitude, warningLatitude, start[1], start[0], end[1], end[0])
                                    return@segment GeoMath.distanceKm(projection[1], projection[0], warningLatitude, warningLongitude)
                                }
                                // the segment may still cross the bounding box between its two ends
                                if (minLongitude > startX && minLongitude < endX || minLongitude < startX && minLongitude > endX) {
                                    // Interpolates the latitude at which the segment meets the
                                    // minLongitude meridian: for start (x 0, y 0), end (x 2, y 4)
                                    // and minLongitude 1, crossing = 4 × 1 / 2 + 0 = 2, which is
                                    // accepted when it lies strictly between minLatitude and
                                    // maxLatitude.
                                    val crossing = (endY - startY) * (minLongitude - startX) / (endX - startX) + startY
                                    if (minLatitude < crossing && maxLatitude > crossing) {
                                        SegmentProjection.project(projection, warningLongitude, warningLatitude, start[1], start[0], end[1], end[0])
                                        return@segment GeoMath.distanceKm(projection[1], projection[0], warningLatitude, warningLongitude)
                                    }
                                }
                                if (maxLongitude > startX && maxLongitude < endX || maxLongitude < startX && maxLongitude > endX) {
                                    val crossing = (endY - startY) * (maxLongitude - startX) / (endX - startX) + startY
                                    if (minLatitude < crossing && maxLatitude > crossing) {
                                        SegmentProjection.project(projection, warningLongitude, warningLatitude, start[1], start[0], end[1], end[0])
                                        return@segment GeoMath.distanceKm(projection[1], projection[0], warningLatitude, warningLongitude)
                                    }
                                }
                                if (minLatitude > startY && minLatitude < endY || minLatitude < startY && minLatitude > endY) {
                                    // Same interpolation for the minLatitude edge, this time
                                    // solving for the longitude at the crossing.
                                    val crossing = (endX - startX) * (minLatitude - startY) / (endY - startY) + startX
                                    if (minLongitude < crossing && maxLongitude > crossing) {
                                        SegmentProjection.project(projection, warningLongitude, warningLatitude, start[1], start[0], end[1], end[0])
                                        return@segment GeoMath.distanceKm(projection[1], projection[0], warningLatitude, warningLongitude)
                                    }
                                }
                                Double.POSITIVE_INFINITY
                            }
                            // Keeps the closest segment found so far; segmentIndex records the
                            // index of that segment's end point, and snapPoint is rebuilt as
                            // latitude, longitude.
                            if (!distance.isInfinite() && distance < projected.distance) {
                                projected.distance = distance
                                projected.segmentIndex = i
                                projected.snapPoint = FixedCoordinate(projection[1], projection[0])
                            }
                            // The current end point becomes the start of the next segment.
                            start[0] = end[0]
                            start[1] = end[1]
                        }
                        // Two paths are built going backward from the snap point: full runs until
                        // the fixed length budget runs out, and approach stops after the first
                        // step that goes past the warning's range.
                        val approach = ArrayList<Coordinate?>()
                        val full = ArrayList<Coordinate?>()
                        val segmentIndex = projected.segmentIndex
                        var current = projected.snapPoint
                        approach.add(current)
                        full.add(current)
                        var rangeLeft = (projected.warning.radius / 1000.0f).toDouble()
                        var lengthLeft = 5.599999904632568
                        var collecting = true
                        // The walk begins at segmentIndex - 1, the start point of the closest
                        // segment.
                        var index = segmentIndex - 1
                        // walk back along the route from the snapped point
                        while (index >= 0 && lengthLeft > 0.0) {
                            val point = points[index]
                            val step = GeoMath.distanceBetween(current, point)
                            // When the remaining budget is shorter than the next step, the point
                            // is moved with GeoMath.offset and the budget is set to zero, so the
                            // loop ends after this point.
                            if (lengthLeft < step) {
                                current = GeoMath.offset(current, GeoMath.bearing(current, point), 1.1 / lengthLeft)
                                lengthLeft = 0.0
                            } else {
                                lengthLeft -= step
                                current = point
                            }
                            // Trace with a range of 0.3 and steps of 0.2 then 0.25: the first step
                            // leaves rangeLeft at 0.1; the second step is larger, so rangeLeft
                            // stays 0.1, the point is still added to approach, and collecting then
                            // stops.
                            val beyondRange = rangeLeft < step
                            rangeLeft = if (!beyondRange) rangeLeft - step else rangeLeft
                            full.add(current)
                            if (collecting) {
                                approach.add(current)
                            }
                            if (beyondRange) {
                                collecting = false
                            }
                            index--
                        }
                        val path = projected.approachPath
                        path.addAll(approach)
                        // pointsNorth is set only when the approach has at least two points; it is
                        // true when the cosine of the bearing from path[1] to the snap point
                        // path[0] is positive.
                        if (path.size >= 2) {
                            projected.pointsNorth = Math.cos(GeoMath.bearing(path[1] as Coordinate, path[0] as Coordinate)) > 0.0
                        }
                        projected.fullPath.addAll(full)
                    }
                    // Entries are keyed by entry.key(), so when two warnings share a key, the one
                    // processed later replaces the earlier one.
                    snapped[entry.key()] = entry
                }
                // The result map and the original envelope are posted to the snapper's handler, so
                // whatever consumes them runs on that handler's thread.
                snapper.handler.post(PostedTask(snapper, snapped, envelope, 19))
            }
            9 -> {
                // Passes the four slots to the listener's static helper in the argument order it
                // takes.
                ViewOnClickListener.a(first as JSONObject, second as String, third as ViewOnClickListener, fourth as String)
            }
            // Builds a GeoJSON FeatureCollection for the route segments on the feature builder's
            // executor and delivers it only if this request is still the current one.
            10 -> {
                val rmh = first as RouteMapHandler
                val featureBuilder = rmh.featureBuilderHolder.get() as RouteFeatureBuilder
                val segmentTuples = second as ArrayList<SegmentKey>
                val builder = StringBuilder("{\"type\": \"FeatureCollection\",\"features\": [")
                val tasks = ArrayList<Future<*>>()
                // Segments are submitted from last to first, with two futures each (the feature
                // string first, then the segments); index 0 uses mode 0 and the others mode 1, so
                // three segments give futures for 2, 2, 1, 1, 0, 0.
                for (i in segmentTuples.size - 1 downTo 0) {
                    val segment = segmentTuples[i]
                    // result is the number of points in the segment's route shape, and both tasks
                    // for that segment receive it.
                    val result = segment.segment.route.shape.points.size
                    val executor = featureBuilder.executor
                    if (i == 0) {
                        tasks.add(executor.submit(FeatureStringTask(featureBuilder, segment, result, 0)))
                        tasks.add(executor.submit(SegmentsTask(featureBuilder, segment, 0)))
                    } else {
                        tasks.add(executor.submit(FeatureStringTask(featureBuilder, segment, result, 1)))
                        tasks.add(executor.submit(SegmentsTask(featureBuilder, segment, 1)))
                    }
                }

                val json = run build@{
                    try {
                        for (task in tasks) {
                            // Each get() blocks until that future finishes, and the strings are
                            // appended in submission order; no separator is added here.
                            builder.append(task.get() as String?)
                        }
                    } catch (e: Exception) {
                        // Execution failure, cancellation and interruption lead to an empty
                        // FeatureCollection, while any other exception propagates.
                        if (e !is ExecutionException && e !is CancellationException && e !is InterruptedException) {
                            throw e
                        }
                        DebugLog.log("RGJFCB -> build: get exception, return empty geo json")
                        return@build "{\"type\": \"FeatureCollection\",\"features\": []}"
                    }
                    builder.append("]}").toString()
                }
                // requestId is read under rmh.lock; when a newer request has replaced it, the
                // built JSON is dropped and only a log line is written.
                val currentRequest = synchronized(rmh.lock) {
                    rmh.requestId
                }
                if ((third as UUID) == currentRequest) {
                    // The string from fourth and the built JSON are handed to the handler in a
                    // posted task.
                    rmh.execute(PostedTask(rmh, fourth as String, json, 23))
                } else {
                    DebugLog.log("RH sR UUID fail")
                }
            }
            11 -> {
                // Looks up three passed-route GeoJSON sources and nine line layers in dynamic A,
                // dynamic B and static groups, plus one width array from each static lookup.
                val styleGlobal = first as Style
                val staticSource = styleGlobal.getSourceAs("welrira-route-passed-stat-client") as GeoJsonSource?
                val dynASource = styleGlobal.getSourceAs("welrira-route-passed-dyn-a-client") as GeoJsonSource?
                val dynBSource = styleGlobal.getSourceAs("welrira-route-passed-dyn-b-client") as GeoJsonSource?
                val rtDynALayer = TrafficLayers.findLayer(styleGlobal, "route-passed-rt-dyn-a").first as LineLayer?
                val rtDynBLayer = TrafficLayers.findLayer(styleGlobal, "route-passed-rt-dyn-b").first as LineLayer?
                val rtStat = TrafficLayers.findLayer(styleGlobal, "route-passed-rt-stat")
                val rtStatLayer = rtStat.first as LineLayer?
                val rtWidths = rtStat.second as FloatArray?
                val rtLineDynALayer = TrafficLayers.findLayer(styleGlobal, "route-passed-rt-l-dyn-a").first as LineLayer?
                val rtLineDynBLayer = TrafficLayers.findLayer(styleGlobal, "route-passed-rt-l-dyn-b").first as LineLayer?
                val rtLineStat = TrafficLayers.findLayer(styleGlobal, "route-passed-rt-l-stat")
                val rtLineStatLayer = rtLineStat.first as LineLayer?
                val rtLineWidths = rtLineStat.second as FloatArray?
                val mtLineDynALayer = TrafficLayers.findLayer(styleGlobal, "route-passed-mt-l-dyn-a").first as LineLayer?
                val mtLineDynBLayer = TrafficLayers.findLayer(styleGlobal, "route-passed-mt-l-dyn-b").first as LineLayer?
                val mtLineStat = TrafficLayers.findLayer(styleGlobal, "route-passed-mt-l-stat")
                val mtLineStatLayer = mtLineStat.first as LineLayer?
                val mtLineWidths = mtLineStat.second as FloatArray?

                DebugLog.log(
                    "PRH init, ls: ${staticSource != null}, ${dynASource != null}, ${dynBSource != null}\n" +
                        "${rtLineDynALayer != null}, ${rtLineDynBLayer != null}, ${rtLineStatLayer != null}\n" +
                        "${rtDynALayer != null}, ${rtDynBLayer != null}, ${rtStatLayer != null}\n" +
                        "${mtLineDynALayer != null}, ${mtLineDynBLayer != null}, ${mtLineStatLayer != null}\n" +
                        "${rtWidths != null}, ${rtLineWidths != null}, ${mtLineWidths != null}\n"
                )

                // All fifteen lookups must succeed; if any is missing, passedLayers is null, and
                // that null is still stored and attached below.
                val passedLayers = if (staticSource != null && dynASource != null && dynBSource != null &&
                    rtLineDynALayer != null && rtLineDynBLayer != null && rtLineStatLayer != null &&
                    rtDynALayer != null && rtDynBLayer != null && rtStatLayer != null &&
                    mtLineDynALayer != null && mtLineDynBLayer != null && mtLineStatLayer != null &&
                    rtWidths != null && rtLineWidths != null && mtLineWidths != null
                ) {
                    // Each helper pairs one source with its three layers, and the width arrays
                    // from the static lookups are shared by the dynamic A, dynamic B and static
                    // layers of the same family.
                    PassedLayers(
                        MapInteractionHelper(dynASource, MultiDelegate(rtDynALayer, rtWidths),
                            MultiDelegate(rtLineDynALayer, rtLineWidths), MultiDelegate(mtLineDynALayer, mtLineWidths), 14),
                        MapInteractionHelper(dynBSource, MultiDelegate(rtDynBLayer, rtWidths),
                            MultiDelegate(rtLineDynBLayer, rtLineWidths), MultiDelegate(mtLineDynBLayer, mtLineWidths), 14),
                        MapInteractionHelper(staticSource, MultiDelegate(rtStatLayer, rtWidths),
                            MultiDelegate(rtLineStatLayer, rtLineWidths), MultiDelegate(mtLineStatLayer, mtLineWidths), 14),
                    )
                } else {
                    null
                }
                val guidanceController = second as GuidanceController
                // The layers are stored on the guidance controller before they are attached to the
                // listener.
                guidanceController.routeData.set(passedLayers)
                TrafficLayers.attach(passedLayers, third as PassedLayersListener?)
                // The camera change listener is set only when a camera holder was supplied.
                val localMapCameraHolder = fourth as MapCameraHolder?
                if (localMapCameraHolder != null) {
                    localMapCameraHolder.mapView().setCustomLatLngChangeListener(guidanceController.latLngChangeListener)
                }
            }
            // Handles a purchase result: code 0 with a purchase present is a success, and anything
            // else is a failure whose message resource depends on the code.
            12 -> {
                val locationProvider2 = first as LocationProvider2
                val code = (second as ResultCode).code
                val smsServicePackage = fourth as SmsServicePackage
                val purchase = if (code == 0) third as Purchase? else null
                val intent = if (purchase != null) {
                    val product = smsServicePackage.gpProduct
                    val productId = purchase.productId
                    // A missing product or a product id that does not match throws
                    // IllegalStateException before anything is recorded or broadcast.
                    if (product == null || !productId.equals(product.value as String)) {
                        throw IllegalStateException()
                    }
                    LocationProvider2.LOG.info("Purchase finished: {} ({}@{})", purchase.orderId, productId, purchase.packageName)
                    // The purchase is recorded in the current batch, which the task receives; a
                    // new batch then replaces it, so later purchases go into a different batch.
                    locationProvider2.purchases.record(purchase)
                    val task = PurchaseTask(locationProvider2, locationProvider2.purchases, false, false)
                    locationProvider2.purchases = PurchaseBatch(1)
                    locationProvider2.taskRunner.submit(locationProvider2, task, null)
                    PurchaseIntents.success(smsServicePackage, null, false)
                } else {
                    // Codes -1, 1, 7 and 8 each map to their own resource id and every other code
                    // passes null; code 0 with a null purchase also ends up here with null.
                    PurchaseIntents.failure(smsServicePackage, when (code) {
                        -1 -> 2131953389
                        1 -> 2131953664
                        7 -> 2131953388
                        8 -> 2131952274
                        else -> null
                    }, null, false)
                }
                // The pending purchase is cleared on both paths, and the resulting intent is sent
                // through the local broadcast manager.
                locationProvider2.pendingPurchase = null
                LocalBroadcastManager.getInstance(locationProvider2.context).sendBroadcast(intent)
            }
            // Starts a queued tile download unless the downloader is closed; a null future does
            // nothing.
            13 -> {
                val tileDownloader = first as TileDownloader
                val tile = second as TileIdAndVariant?
                val roadArray = third as RoadArray?

                if (!tileDownloader.closed.get()) {
                    val future: TileTask? = fourth as TileFutureTask?
                    if (future != null) {
                        val running = tileDownloader.running
                        // The future is recorded as running, together with its tile and road
                        // array, and removed from the queue before it is handed to the executor.
                        running[future] = Pair(tile, roadArray)
                        tileDownloader.queued.remove(future)
                        try {
                            tileDownloader.executor.execute(TileTaskRunner(9, tileDownloader, future))
                        } catch (e: Exception) {
                            running.remove(future)
                            future.cancel(true)
                        }
                    }
                }
            }
            14 -> {
                val schedulers = second as List<WorkScheduler>
                // Cancels the work spec id on every scheduler, then schedules again with the same
                // schedulers, configuration and database.
                for (scheduler in schedulers) {
                    scheduler.cancel((first as WorkId).workSpecId)
                }
                WorkSchedulers.schedule(third as WorkConfiguration, fourth as WorkDatabase, schedulers)
            }
            else -> {
                // Writes a road array chunk into the disk tile cache while holding an exclusive
                // claim on that tile.
                val previous = third as TimedValue
                val longValue = previous.value as Long
                // A new TimedValue with kind 2 carries the previous Long value; that value also
                // picks the cache file and is stored in the index after a successful write.
                val entry = TimedValue(2, longValue)
                val value = (fourth as RoadArray).source.toDataChunk()
                val cacheServer = first as StsDiskMapCache
                val cacheSet: LockedSet = cacheServer.lockSet
                val cacheValue = entry.value as Long
                val tile = second as TileIdAndVariant?
                val fileCache = cacheServer.getCacheFile(tile, cacheValue)
                // The parent directory is created before writing, and !! throws if the cache file
                // has no parent.
                val parentFile = fileCache.parentFile!!
                parentFile.mkdirs()

                try {
                    // wait until no other writer holds this tile
                    synchronized(cacheSet.items) {
                        // The loop waits on the set's monitor and checks again after each wake-up,
                        // so the tile is claimed only once no other writer holds it.
                        while (cacheSet.items.contains(tile)) {
                            (cacheSet.items as java.lang.Object).wait()
                        }
                        cacheSet.items.add(tile)
                    }
                } catch (e: InterruptedException) {
                    // An interrupt returns without writing and without a claim on the tile.
                    return
                }
                try {
                    // Only a write that reports success schedules an index clear and records the
                    // tile's value in the index.
                    if (TileFileWriter.write(entry, value, fileCache)) {
                        val index = cacheServer.tileIndex
                        index.scheduleClear(false)
                        index.entries[tile] = cacheValue
                    }
                } finally {
                    // cacheSet.release is called in finally, whether the write succeeded, failed
                    // or threw.
                    cacheSet.release(tile)
                }
            }
        }
    }
}
