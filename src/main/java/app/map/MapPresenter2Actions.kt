package app.map

import app.cleanup.MapCameraHolder
import app.route5.CameraFreezeReporter
import camera.Padding
import com.mapbox.mapboxsdk.maps.IMapShell
import com.mapbox.mapboxsdk.maps.Style
import geo.Point2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The blocks MapPresenter2 queues on the map. Each factory wraps the coroutine body of the same
 * command (the SuspendLambda classes of this package), which take the scope, the camera holder and
 * the map when invoked.
 */
@Suppress("UNCHECKED_CAST")
private fun onMap(task: Any): suspend CoroutineScope.(MapCameraHolder) -> Unit {
    val body = task as suspend (Any?, Any?, Any?) -> Any?
    return { holder -> body(this, holder, holder.map) }
}

/** Bodies that take only the scope (Function2 suspend lambdas). */
@Suppress("UNCHECKED_CAST")
private fun <T> inScope(task: Any): suspend CoroutineScope.() -> T {
    val body = task as suspend (Any?) -> Any?
    return { body(this) as T }
}

/** Bodies that take the scope and the presenter (Function3 suspend lambdas). */
@Suppress("UNCHECKED_CAST")
private fun onPresenter(task: Any, presenter: MapPresenter2): suspend CoroutineScope.(MapCameraHolder) -> Unit {
    val body = task as suspend (Any?, Any?) -> Any?
    return { body(this, presenter) }
}

/** One of the map commands picked by kind (zoom, tracking, symbol cleanup...). */
fun MapCommand(presenter: MapPresenter2, kind: Int) = onMap(MapTrackingTask(presenter, null, kind))

/** Kind 0 zoom listener, 1 click listener, 2 traffic style, 3 position mode, 4 dispatch client. */
fun MapUpdateAction(presenter: MapPresenter2, argument: Any?, kind: Int) =
    onMap(MapSetupCoroutine(presenter, argument, null, kind))

/** Kind 0 location update with callback, 1 fit bounds, 2 camera offset; both values by position. */
fun MapArgumentsAction(presenter: MapPresenter2, param: Any?, param2: Any?, kind: Int) =
    onMap(LocationUpdateContinuation(presenter, param, param2, null, kind))

fun MapToggleAction(presenter: MapPresenter2, enabled: Boolean, kind: Int) =
    onMap(NavigationToggleCoroutine(presenter, enabled, null, kind))

fun MapCallbackAction(presenter: MapPresenter2, callback: ((Any?) -> Unit)?, kind: Int) =
    onMap(ModeCoroutine(presenter, callback, null, kind))

fun WaypointAction(presenter: MapPresenter2, waypoint: app.model.Waypoint, kind: Int) =
    onMap(LandmarkCameraLambda(presenter, waypoint, null, kind))

/** Mode 0 sets the padding at once, 1 animates it. */
fun PaddingUpdate(presenter: MapPresenter2, padding: Padding, mode: Int) =
    onMap(OperationalAreaLambda(presenter, padding, null, mode))

fun ZoomWithPadding(presenter: MapPresenter2, padding: Padding, zoom: Double) =
    onMap(PaddingUpdateLambda(presenter, padding, zoom, null))

fun CenterOnLocation(presenter: MapPresenter2, padding: Padding, location: Point2, zoom: Double?) =
    onMap(ReportLocationContinuation(presenter, padding, location, zoom, null))

fun ZoomAction(presenter: MapPresenter2, zoom: Double) = onMap(RouteController(presenter, zoom, null))

fun ResizeMapAction(width: Int, height: Int, presenter: MapPresenter2) =
    onMap(ShiftCameraCenter(width, height, presenter, null))

/** Mode 0 passes the routes to updateList, any other mode to replaceList. */
fun RouteListAction(routes: List<*>?, presenter: MapPresenter2, mode: Int) =
    onPresenter(ListDispatchContinuation(routes, null, mode), presenter)

/** Yields the camera target as a point; used with runBlocking by mapCenter. */
fun CameraLocationQuery(presenter: MapPresenter2): suspend CoroutineScope.() -> Point2 =
    inScope(CameraTargetCoroutine(presenter, null))

/** Cancels camera transitions and drops the map references, on the main thread. */
fun MapDetachCleanup(presenter: MapPresenter2): suspend CoroutineScope.() -> Unit =
    inScope(CancelMapTransitionsCoroutine(presenter, null))

/** Clears the route symbols of the symbol controller. */
fun RoutesReset(controller: MapSymbolViewModel): suspend CoroutineScope.() -> Unit =
    inScope(ClearAnnotationsCoroutine(controller, null))

/** Detaches the freeze reporter from the destroyed map. */
fun FavoritesReset(reporter: CameraFreezeReporter): suspend CoroutineScope.() -> Unit =
    inScope(app.route5.MapDetachContinuation(reporter, null))

/**
 * Attaches a new map: stores holder and shell, registers the camera listeners and the location
 * binder, then on the main thread creates the symbol managers (InitSymbolManagers) and wires
 * gestures and the initial camera (SetupMapListeners). Ready is raised last, so queued commands
 * only run once everything is set; onMapDestroyed undoes these steps.
 */
fun MapAttachAction(
    presenter: MapPresenter2,
    mapShell: IMapShell,
    style: Style,
    holder: MapCameraHolder,
): suspend CoroutineScope.() -> Unit = {
    presenter.mapShell = mapShell
    presenter.mapState = holder
    val map = holder.map
    // Removed first so attaching the same map again (after a style reload) registers each once.
    map.removeOnCameraMoveListener(presenter.cameraMoveListener)
    map.removeOnCameraIdleListener(presenter.cameraIdleListener)
    map.addOnCameraMoveListener(presenter.cameraMoveListener)
    map.addOnCameraIdleListener(presenter.cameraIdleListener)
    val binder = presenter.locationBinder
    binder.map = map
    binder.mapShell = mapShell
    binder.style = style
    binder.enabled = true
    withContext(Dispatchers.Main) {
        map.removeOnMoveListener(binder.moveListener)
        map.addOnMoveListener(binder.moveListener)
        inScope<Any?>(InitSymbolManagers(presenter, null, mapShell, style, holder)).invoke(this)
        inScope<Any?>(SetupMapListeners(presenter, null, mapShell, style, holder)).invoke(this)
    }
    presenter.mapInitialized = true
    presenter.ready.value = true
}

/**
 * Waits until the presenter has a map, then runs block with the current holder on context; if
 * the map went away meanwhile the block is dropped.
 */
fun MapBlockRunner(
    presenter: MapPresenter2,
    context: CoroutineContext,
    block: suspend CoroutineScope.(MapCameraHolder) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    presenter.ready.first { it }
    val holder = presenter.mapState
    if (holder != null) {
        withContext(context) { block(holder) }
    }
}

/**
 * Cleanup instruction the presenter registers with the scope's CleanupTask: when the scope goes
 * away the presenter's scope is cancelled and its "MapGuts" thread closed.
 */
fun HolderCallback(presenter: MapPresenter2, kind: Int): () -> Unit = {
    app.cache.scope.NcsScope.closeConnection(presenter)
}

/**
 * Reloads the map style (after a day/night switch or a style change) and, once it is loaded,
 * attaches the map again so every layer is rebuilt on the new style.
 */
fun MapStyleRefresh(presenter: MapPresenter2): suspend CoroutineScope.(MapCameraHolder) -> Unit = { holder ->
    val shell = presenter.mapShell
    if (shell != null) {
        (presenter.iconCache as app.map2.AbstractMapStyleLoader).startStyleLoad(shell, holder.map) { style ->
            presenter.attachMap(holder, shell, style)
        }
    }
}

/**
 * Redraws the overlays from their current data: route line JSON, traffic hazes and the speed
 * limit layer opacity, each queued on its own executor.
 */
fun MapRefreshAction(presenter: MapPresenter2): suspend CoroutineScope.(MapCameraHolder) -> Unit = {
    val routes = presenter.poiOverlay as app.route.map.RouteMapHandler
    routes.execute(app.route.map.LayerUpdateTask(routes, 1))
    val hazes = presenter.trafficOverlay as app.map.render.RouteHazesPreparer
    hazes.execute(app.map.render.RenderTask(hazes, 1))
    presenter.parkingOverlay.execute(app.dispatch4.SpeedLimitStateTask(presenter.parkingOverlay, 1))
}

private fun overlaySourceId(index: Int) = "overlay-image-$index"

private fun overlayLayerId(index: Int) = "overlay-image-layer-$index"

/** Removes the overlay image with this index from the map style, if it is there. */
fun RemoveOverlayAction(index: Int): suspend CoroutineScope.(MapCameraHolder) -> Unit = { holder ->
    val style = holder.map.style
    if (style != null) {
        style.removeLayer(overlayLayerId(index))
        style.removeSource(overlaySourceId(index))
    }
}

/**
 * Puts image on the map over the screen rectangle left, top, right, bottom (pixels), anchored to
 * the map positions under that rectangle now; an image already set under index is replaced.
 */
fun SetOverlayAction(
    index: Int,
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    image: android.graphics.Bitmap,
): suspend CoroutineScope.(MapCameraHolder) -> Unit = { holder ->
    val style = holder.map.style
    if (style != null) {
        val projection = holder.map.projection
        val quad = com.mapbox.mapboxsdk.geometry.LatLngQuad(
            projection.fromScreenLocation(android.graphics.PointF(left, top)),
            projection.fromScreenLocation(android.graphics.PointF(right, top)),
            projection.fromScreenLocation(android.graphics.PointF(right, bottom)),
            projection.fromScreenLocation(android.graphics.PointF(left, bottom)),
        )
        val source = style.getSource(overlaySourceId(index))
        if (source is com.mapbox.mapboxsdk.style.sources.ImageSource) {
            source.setCoordinates(quad)
            source.setImage(image)
        } else {
            style.addSource(com.mapbox.mapboxsdk.style.sources.ImageSource(overlaySourceId(index), quad, image))
            style.addLayer(com.mapbox.mapboxsdk.style.layers.RasterLayer(overlayLayerId(index), overlaySourceId(index)))
        }
    }
}

/**
 * Change of the position indicator traits for night mode: kind 0 turns the day theme off while
 * night mode is on; any other kind sets the small indicator.
 */
fun NightModeUpdate(enabled: Boolean, kind: Int): (alternatives.PositionIndicatorTraits?) -> alternatives.PositionIndicatorTraits = { traits ->
    val mode = traits?.mode ?: alternatives.LocationIndicatorMode.DEFAULT
    if (kind == 0) {
        alternatives.PositionIndicatorTraits(mode, !enabled, traits?.small ?: false)
    } else {
        alternatives.PositionIndicatorTraits(mode, traits?.dayTheme ?: true, enabled)
    }
}

/**
 * Applies update to the indicator traits of store; when they changed and a map is attached the
 * location component is restyled (or the options are queued until the style is loaded).
 */
fun MapStateUpdate(
    store: LocationIndicatorOptionsProvider,
    update: (alternatives.PositionIndicatorTraits?) -> alternatives.PositionIndicatorTraits,
): suspend CoroutineScope.() -> Unit = {
    val traits = update(store.currentState)
    if (traits != store.currentState) {
        store.currentState = traits
        val holder = store.mapHolder
        if (holder != null) {
            val builder = store.componentOptions?.toBuilder()
                ?: com.mapbox.mapboxsdk.location.LocationComponentOptions.builder(store.context)
            store.applyComponentOptions(traits, builder)
            store.applyOrDeferOptions(holder, builder.build())
        }
    }
}
