package app.map

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import geometry.Bounds as GeoArea
import app.binder.LocationComponentBinder
import location3.LocationSnapshot as MapStateBridge
import app.cache.scope.NcsScope
import app.control.MapControl
import alternatives.NavigationView
import alternatives.LocationComponentHost as MapStateHolder
import alternatives.NavigationPresenterMarker as MapTouchHandler
import alternatives.MapStateCallback as PositionMode
import app.cache2.ChangeListener as MapEventListener
import app.map.LocationIndicatorOptionsProvider as MapStateStore
import app.route.RouteModel as RouteOption
import app.route5.CameraFreezeReporter as FavoritesOverlay
import geo.Point2 as GeoPoint
import app.map2.StyleLoader as MapIconCache
import app.traffic.style.TrafficStyleListener as LayerStyle
import app.traffic.style.MapControllerTask as LayerTask
import app.media.LastKnownLocationProvider as LocationSource
import debug.DebugLog
import org.slf4j.LoggerFactory
import app.cleanup.Cleanable as HolderProvider
import app.cleanup.CleanupTask as HolderRegistry
import app.cleanup.MapCameraHolder
import app.di2.AppModule2
import app.model.Waypoint
import app.dispatch4.DispatchClient as ParkingData
import app.dispatch4.SpeedLimitController as ParkingOverlay
import app.dispatch4.SpeedLimitStateTask as ParkingTask
import app.route.map.FeedbackSender as PoiOverlay
import app.route.map.RouteMapHandler as PoiOverlayImpl
import app.route.map.LayerUpdateTask as PoiOverlayTask
import app.transport.PublicTransportHandler as SearchOverlay
import app.map3.ResourceCache as SelectionHolder
import app.selection.SelectionState
import app.net.api.ApiUrlManager as MapEventSource
import app.guidance.GuidanceController as SpeedCameraOverlay
import app.guidance2.NearestMarkerFinder as MapTracker
import app.map.render.CrashReporter as IncidentOverlay
import app.map.render.RouteBalloonManager as IncidentOverlayImpl
import app.map.render.BalloonTaskRunner as IncidentTask
import app.map.render.AnalyticsTracker as TrafficOverlay
import app.map.render.RouteHazesPreparer as TrafficOverlayImpl
import app.map.render.RenderTask as TrafficTask
import camera.Padding as OperationalAreaPadding
import camera.CameraController as ViewportConfig
import camera.CameraUpdateHelper as ViewportState
import camera.Offset as ViewportTarget
import app.slowdown.SlowdownHazesPresenter as WarningOverlay
import app.slowdown.HazeResetTask as WarningTask
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.maps.IMapShell
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class MapPresenter2(
    context: Context,
    val mapControl: NavigationView,
    stateBridge: MapStateBridge,
    val routeLayer: MapSymbolViewModel,
    val markers: PoiLayerController,
    val viewportConfig: ViewportConfig,
    val mapSettings: DynamicSpritesHandler,
    val iconCache: MapIconCache,
    resources: NavigationPlaceholder,
    @JvmField val locationSource: LocationSource,
    val eventSource: MapEventSource,
    holderProvider: HolderProvider,
    val poiOverlay: PoiOverlay,
    val speedCameraOverlay: SpeedCameraOverlay,
    val trafficOverlay: TrafficOverlay,
    val stateHolder: MapStateHolder,
    val warningOverlay: WarningOverlay,
    val incidentOverlay: IncidentOverlay,
    val parkingOverlay: ParkingOverlay,
    val searchOverlay: SearchOverlay,
    val touchHandler: MapTouchHandler,
    val favoritesOverlay: FavoritesOverlay,
    val viewportState: ViewportState,
    val mapMode: ZoomThresholdTracker,
    val mapTracker: MapTracker,
    val selectionHolder: SelectionHolder,
) : NcsScope(newSingleThreadContext("MapGuts")), MapControl, MapEventListener {

    @JvmField
    var mapState: MapCameraHolder? = null
    /** The attached map's shell (the cleanup reads it under this name); null before attach. */
    @JvmField
    var map: IMapShell? = null
    var mapShell: IMapShell?
        get() = map
        set(value) {
            map = value
        }
    var mapInitialized = false

    val locationBinder = LocationComponentBinder(context, resources, mapSettings, routeLayer)
    val registeredListeners = LinkedHashSet<Any>()
    val selectionState = SelectionState()
    @JvmField
    val ready = MutableStateFlow(false)
    /** Java bodies read ready under this name: the camera target is only read once the map is attached. */
    @JvmField
    val followingEnabled: MutableStateFlow<Boolean> = ready
    /** [ready] under the name the map loading coroutine (loadMap) waits on. */
    val readyFlow: MutableStateFlow<Boolean> = ready
    val cameraMoveListener = CameraMoveListener(this, 0)
    val cameraIdleListener = CameraIdleListener(this)

    /** Whether the traffic layer is to be shown; set by [setTrafficVisible] on the map's thread. */
    @JvmField
    var trafficVisible: Boolean = false

    /** The compass switch: [setCompassEnabled] sets it, the attached map is handed to it. */
    @JvmField
    val navigator: MapCompassSwitch = MapCompassSwitch()

    /** Whether the camera follows the user's location (MapTrackingTask switches it). */
    @JvmField
    val locationTracking: MapToggle = MapToggle(null)

    /** The camera watchers of the attached maps; MapTrackingTask checks and refreshes them. */
    @JvmField
    val cameraObservers: LinkedHashSet<CameraObserver> = LinkedHashSet()

    /** The camera target queued for the map; a map command drops it. */
    @JvmField
    val tracker: PendingCameraTarget = PendingCameraTarget()

    /** Redraws the map's content after its symbols were reset: the same as [refresh]. */
    fun updateMap() {
        refresh()
    }

    /**
     * The map's tap and gesture handler (map constructor; its components argument is not used,
     * so none is given before a map exists). The map set-up attaches the map to it.
     */
    @JvmField
    val tapHandler: app.map.tap.MapTapHandler =
        app.map.tap.MapTapHandler(context, mapui.MapComponents(null), mapSettings, routeLayer)

    /** [tapHandler] under the name the click-listener command reads it by. */
    @JvmField
    val mapTapHandler: app.map.tap.MapTapHandler = tapHandler

    /** The zoom listeners added with setMapMode. */
    @JvmField
    val zoomThresholdTrackers: ArrayList<ZoomThresholdTracker> = ArrayList()

    /** The executor the traffic style work runs on (the speed camera overlay's). */
    @JvmField
    val trafficStyleExecutor: concurrent.executors.CancellableExecutor = speedCameraOverlay

    /** The executor the parking dispatch work runs on (the parking overlay's). */
    @JvmField
    val dispatchExecutor: concurrent.executors.CancellableExecutor = parkingOverlay

    /** The location source ([locationSource]) for callers that read it through a getter. */
    fun getLocationSource(): LocationSource = locationSource

    /** The collaborators under the names the cleanup coroutine (MapSetupContinuation) reads them by. */
    @JvmField
    val routeStore: MapIconCache = iconCache

    @JvmField
    val apiUrlManager: MapEventSource = eventSource

    @JvmField
    val locationComponent: MapStateHolder = stateHolder

    @JvmField
    val routeMapHandler: Any = poiOverlay

    @JvmField
    val stateHandler: SpeedCameraOverlay = speedCameraOverlay

    @JvmField
    val slowdownHazesPresenter: WarningOverlay = warningOverlay

    @JvmField
    val balloonManager: Any = incidentOverlay

    @JvmField
    val speedLimitController: ParkingOverlay = parkingOverlay

    /** The constructor collaborators under the names the Java coroutine bodies read them by. */
    @JvmField
    val controller: MapSymbolViewModel = routeLayer

    @JvmField
    val cameraHelper: ViewportState = viewportState

    @JvmField
    val cameraUpdateHelper: ViewportState = viewportState

    @JvmField
    val cameraController: ViewportConfig = viewportConfig

    @JvmField
    val analyticsTracker: TrafficOverlay = trafficOverlay

    @JvmField
    val hazesPreparer: TrafficOverlay = trafficOverlay

    @JvmField
    val reporter: FavoritesOverlay = favoritesOverlay

    @JvmField
    val finder: MapTracker = mapTracker

    @JvmField
    val zoomThresholds: ZoomThresholdTracker = mapMode

    init {
        (holderProvider as HolderRegistry).cleanupInstructions.add(HolderCallback(this, 23))
        eventSource.addUrlListChangeListener(this)
        stateBridge.callback = stateHolder
    }

    /**
     * Tears down in order: listeners off the map, overlays reset, then main-thread cleanup; the
     * holder and shell references are cleared last.
     */
    /** The map view this presenter drives (the app's MapPresenter), as the map coroutines name it. */
    val host: NavigationView
        get() = mapControl

    /** Releases the camera holder of a destroyed map: the full teardown of [onMapDestroyed]. */
    suspend fun releaseMapState(holder: MapCameraHolder?) = onMapDestroyed(holder)

    suspend fun onMapDestroyed(holder: MapCameraHolder?) {
        // Dropping ready first makes new MapStartupSequence runs wait for the next attach instead
        // of using the map being destroyed.
        if (ready.value) {
            ready.value = false
        }
        holder?.map?.removeOnCameraMoveListener(cameraMoveListener)
        holder?.map?.removeOnCameraIdleListener(cameraIdleListener)

        routeLayer.launch(block = RoutesReset(routeLayer))

        val binder = locationBinder
        // The location binder is unhooked and emptied so it keeps no reference to the destroyed
        // map or style.
        binder.map?.removeOnMoveListener(binder.moveListener)
        binder.enabled = false
        binder.style = null
        binder.mapShell = null

        // The current selection is cleared atomically so it does not point into the old map.
        selectionHolder.cache.getAndSet(null)

        // Each overlay gets its reset task queued on its own executor; these are started, not
        // awaited, before the main-thread cleanup.
        val poi = poiOverlay as PoiOverlayImpl
        poi.execute(PoiOverlayTask(poi, 0))
        speedCameraOverlay.execute(LayerTask(speedCameraOverlay, 1))
        val traffic = trafficOverlay as TrafficOverlayImpl
        traffic.execute(TrafficTask(traffic, 0))
        warningOverlay.execute(WarningTask(warningOverlay, 0))
        val incidents = incidentOverlay as IncidentOverlayImpl
        incidents.execute(IncidentTask(incidents, 0))
        parkingOverlay.execute(ParkingTask(parkingOverlay, 0))

        favoritesOverlay.launch(block = FavoritesReset(favoritesOverlay))

        // Cleanup runs on the main thread and this suspends until it finishes, so mapState and
        // mapShell are only nulled afterwards.
        withContext(Dispatchers.Main.immediate, MapDetachCleanup(this))

        DebugLog.log("MG oMD 5")
        mapState = null
        mapShell = null
    }

    /**
     * Each public map command below only queues a block through launchOnMap, so callers return
     * before the map changes.
     */
    override fun onViewportSizeChanged(width: Int, height: Int) {
        launchOnMap(this, Dispatchers.Main, ResizeMapAction(width, height, this))
    }

    /** The map view was resized to width x height pixels: the same as [onViewportSizeChanged]. */
    fun updateMapSize(width: Int, height: Int) {
        onViewportSizeChanged(width, height)
    }

    /**
     * Long-click listeners are accepted and ignored.
     */
    override fun addLongClickListener(listener: MapActivityController) {
        // Intentionally does nothing.
    }

    /** The controller that handles the map screen's events; set by the controller that shows this map. */
    @JvmField
    var eventSink: MapActivityController? = null

    /** Hands a map screen event (such as a tap on a panel's close button) to the controller, if one is set. */
    fun dispatchEvent(event: MapEvent) {
        eventSink?.dispatchEvent(event)
    }

    override fun showParking(data: ParkingData?) {
        launchOnMap(this, EmptyCoroutineContext, MapUpdateAction(this, data, 4))
    }

    override fun followPosition() {
        launchOnMap(this, Dispatchers.Main, MapCommand(this, 11))
    }

    override fun fitArea(operationalAreaPadding: OperationalAreaPadding, area: GeoArea?) {
        launchOnMap(this, Dispatchers.Main.immediate, MapArgumentsAction(this, operationalAreaPadding, area, 1))
    }

    override fun setTrafficVisible(visible: Boolean) {
        launchOnMap(this, EmptyCoroutineContext, MapToggleAction(this, visible, 0))
    }

    override fun refreshStyle() {
        launchOnMap(this, Dispatchers.Main, MapStyleRefresh(this))
    }

    /**
     * The API URL list changed (the map style and tiles are served from it), so the style is
     * loaded again.
     */
    override fun notifyChanged() {
        refreshStyle()
    }

    override fun centerOnRoute() {
        launchOnMap(this, Dispatchers.Main, MapCommand(this, 7))
    }

    /**
     * Wraps block so it runs with the current map holder on the given context;
     * EmptyCoroutineContext keeps the presenter's single "MapGuts" thread.
     */
    fun launchOnMap(
        scope: NcsScope,
        context: CoroutineContext,
        block: suspend CoroutineScope.(MapCameraHolder) -> Unit,
    ): Job {
        // The job is started in scope, not in the caller's coroutine, so cancelling the caller
        // does not cancel it.
        return scope.launch(block = MapBlockRunner(this, context, block))
    }

    /**
     * [launchOnMap] for a map command body compiled as a suspend lambda of the scope, the camera
     * holder and the map (such as [MapTrackingTask]), as the Java camera listeners queue them.
     */
    @Suppress("UNCHECKED_CAST")
    fun launchOnMain(
        scope: NcsScope,
        context: CoroutineContext,
        task: (Any?, Any?, Any?, Any?) -> Any?,
    ): Job {
        val body = (task as Any) as suspend (Any?, Any?, Any?) -> Any?
        return launchOnMap(scope, context) { holder -> body(this, holder, holder.map) }
    }

    /** Registers a map listener (a callback kept in [registeredListeners]); adding it twice keeps one. */
    fun addListener(listener: (Any?) -> Any?) {
        registeredListeners.add(listener)
    }

    /** Unregisters a listener added with [addListener]; unknown listeners are ignored. */
    fun removeListener(listener: (Any?) -> Any?) {
        registeredListeners.remove(listener)
    }

    /** Puts the waypoint's marker on the map ([addWaypoint]). */
    fun loadWaypoint(waypoint: Waypoint) {
        addWaypoint(waypoint)
    }

    /** Draws the waypoint's marker again: the old marker is removed, then the waypoint added anew. */
    fun reloadWaypoint(waypoint: Waypoint) {
        removeWaypoint(waypoint)
        addWaypoint(waypoint)
    }

    /** Whether the map takes the user's gestures (pan, zoom, rotate, tilt); queued on the main thread. */
    fun setMapVisible(visible: Boolean) {
        launchOnMap(this, Dispatchers.Main) { holder -> holder.map.uiSettings.setAllGesturesEnabled(visible) }
    }

    /** Whether the user may zoom the map with gestures; queued on the main thread. */
    fun setZoomEnabled(enabled: Boolean) {
        launchOnMap(this, Dispatchers.Main) { holder -> holder.map.uiSettings.isZoomGesturesEnabled = enabled }
    }

    /** The camera holder of the attached map: the presenter's current map data, null before attach. */
    val currentData: MapCameraHolder?
        get() = mapState

    fun attachMap(holder: MapCameraHolder, mapShell: IMapShell, style: Style) {
        DebugLog.log("MG oMC 1 ${holder.map}, $mapShell, $style")

        // Attaching is launched on the presenter's own thread, not run inline in the caller.
        launch(block = MapAttachAction(this, mapShell, style, holder))
    }

    override fun clearRoutes() {
        launchOnMap(this, Dispatchers.Main, MapCommand(this, 1))
    }

    override fun setOperationalAreaPadding(operationalAreaPadding: OperationalAreaPadding) {
        launchOnMap(this, Dispatchers.Main.immediate, PaddingUpdate(this, operationalAreaPadding, 0))
    }

    override fun moveTo(operationalAreaPadding: OperationalAreaPadding, location: GeoPoint, zoom: Double?) {
        launchOnMap(this, Dispatchers.Main.immediate, CenterOnLocation(this, operationalAreaPadding, location, zoom))
    }

    override fun setCompassEnabled(enabled: Boolean) {
        launchOnMap(this, Dispatchers.Main, MapToggleAction(this, enabled, 1))
    }

    override fun withMap(callback: ((Any?) -> Unit)?) {
        launchOnMap(this, Dispatchers.Main, MapCallbackAction(this, callback, 0))
    }

    override fun removeWaypoint(waypoint: Waypoint) {
        launchOnMap(this, Dispatchers.Main, WaypointAction(this, waypoint, 1))
    }

    override fun removeLongClickListener(listener: MapActivityController?) {
        // Intentionally does nothing.
    }

    override fun updateLocation(location: Location?, callback: ((Any?) -> Unit)?) {
        launchOnMap(this, EmptyCoroutineContext, MapArgumentsAction(this, callback, location, 0))
    }

    override fun zoomOut() {
        launchOnMap(this, Dispatchers.Main.immediate, MapCommand(this, 9))
    }

    override fun animateOperationalAreaPadding(operationalAreaPadding: OperationalAreaPadding) {
        launchOnMap(this, Dispatchers.Main.immediate, PaddingUpdate(this, operationalAreaPadding, 1))
    }

    override fun withStyle(callback: ((Any?) -> Unit)?) {
        launchOnMap(this, EmptyCoroutineContext, MapCallbackAction(this, callback, 1))
    }

    override fun showCurrentPosition() {
        launchOnMap(this, Dispatchers.Main, MapCommand(this, 0))
    }

    override fun resetCamera() {
        launchOnMap(this, Dispatchers.Main, MapCommand(this, 2))
    }

    override fun applyViewport(operationalAreaPadding: OperationalAreaPadding?, target: ViewportTarget?) {
        launchOnMap(this, Dispatchers.Main.immediate, MapArgumentsAction(this, operationalAreaPadding, target, 2))
    }

    override fun showWaypoints() {
        launchOnMap(this, Dispatchers.Main, MapCommand(this, 10))
    }

    /**
     * Clearing is queued first; launches to the same dispatcher start in the order they were
     * queued, so the new routes are drawn after the old ones are removed.
     */
    override fun replaceRoutes(routes: List<RouteOption>?) {
        clearRoutes()
        launchOnMap(this, Dispatchers.Main, RouteListAction(routes, this, 1))
    }

    override fun hideWaypoints() {
        launchOnMap(this, Dispatchers.Main, MapCommand(this, 4))
    }

    override fun displayRoutes(routes: List<RouteOption>) {
        // Builds a log string such as ", 3, 7" for route ids 3 and 7; an empty list logs nothing
        // after the prefix.
        var routeIds = ""
        for (route in routes) {
            routeIds = routeIds + ", " + route.routeIndex
        }
        DebugLog.log("MG dR $routeIds")
        launchOnMap(this, EmptyCoroutineContext, RouteListAction(routes, this, 0))
    }

    override fun removeClickListener(listener: MapActivityController) {
        launchOnMap(this, Dispatchers.Main, MapCommand(this, 8))
    }

    override fun setZoom(zoom: Double) {
        launchOnMap(this, Dispatchers.Main, ZoomAction(this, zoom))
    }

    /**
     * The style refresh and the stored night-mode state are queued on different scopes, so their
     * relative order is not fixed.
     */
    override fun setNightMode(enabled: Boolean) {
        DebugLog.log("MG sNM $enabled")
        launchOnMap(this, Dispatchers.Main, MapStyleRefresh(this))
        val update = NightModeUpdate(enabled, 0)
        val store = stateHolder as MapStateStore
        store.launch(block = MapStateUpdate(store, update))
    }

    override fun addWaypoint(waypoint: Waypoint) {
        launchOnMap(this, Dispatchers.Main, WaypointAction(this, waypoint, 0))
    }

    /**
     * Blocks the calling thread until the camera location is read; calling it from a thread that
     * query needs would block that thread.
     */
    override fun mapCenter(): GeoPoint {
        return runBlocking(EmptyCoroutineContext, CameraLocationQuery(this))
    }

    override fun applyLayerStyle(style: LayerStyle?) {
        launchOnMap(this, EmptyCoroutineContext, MapUpdateAction(this, style, 2))
    }

    override fun refresh() {
        launchOnMap(this, EmptyCoroutineContext, MapRefreshAction(this))
    }

    override fun removeOverlayImage(index: Int) {
        launchOnMap(this, Dispatchers.Main.immediate, RemoveOverlayAction(index))
    }

    override fun setOverlayImage(index: Int, left: Float, top: Float, right: Float, bottom: Float, image: Bitmap) {
        launchOnMap(this, Dispatchers.Main.immediate, SetOverlayAction(index, left, top, right, bottom, image))
    }

    override fun setMapMode(mode: ZoomThresholdTracker?) {
        launchOnMap(this, Dispatchers.Main, MapUpdateAction(this, mode, 0))
    }

    override fun setPositionMode(mode: PositionMode?) {
        launchOnMap(this, EmptyCoroutineContext, MapUpdateAction(this, mode, 3))
    }

    override fun addClickListener(listener: MapActivityController) {
        launchOnMap(this, Dispatchers.Main, MapUpdateAction(this, listener, 1))
    }

    override fun zoomTo(operationalAreaPadding: OperationalAreaPadding, zoom: Double) {
        launchOnMap(this, Dispatchers.Main.immediate, ZoomWithPadding(this, operationalAreaPadding, zoom))
    }

    override fun zoomIn() {
        launchOnMap(this, Dispatchers.Main.immediate, MapCommand(this, 3))
    }

    /*
     * The lifecycle calls MapActionCoroutine runs (its variants 0..9, see there), in the
     * presenter's terms: the location binder follows the screen's started state, a resumed screen
     * redraws the map, and dispose ends the presenter's "MapGuts" scope.
     */

    /** The map screen set the presenter up: marks it initialized. */
    fun initialize() {
        mapInitialized = true
    }

    /** The screen became visible: the location binder may move the camera again. */
    fun start() {
        locationBinder.enabled = true
    }

    /** The screen is in front again: the map's content is redrawn ([refresh]). */
    fun resume() {
        refresh()
    }

    /** The screen went to the background: the queued camera target is dropped. */
    fun pause() {
        tracker.pending = null
    }

    /** The screen is no longer visible: the location binder stops moving the camera. */
    fun stop() {
        locationBinder.enabled = false
    }

    /** Forgets the queued camera target and the camera watchers' state. */
    fun clearCache() {
        tracker.pending = null
        cameraObservers.clear()
    }

    /** Puts the camera back to its default position ([resetCamera]). */
    fun reset() {
        resetCamera()
    }

    /** Drops the registered map listeners. */
    fun release() {
        registeredListeners.clear()
    }

    /** Ends the presenter: its scope is cancelled and its thread closed. */
    fun dispose() {
        NcsScope.closeConnection(this)
    }

    companion object {

        /**
         * Provider for this component in the module definition.
         */
        val module = AppModule2.module

        /**
         * Suspends until the presenter's map is attached ([ready] is true); returns at once when
         * it already is. The second argument is not used. RetryContinuation resumes this call.
         */
        @JvmStatic
        suspend fun awaitReady(presenter: MapPresenter2, unused: Any?): Any? {
            presenter.ready.first { it }
            return Unit
        }

        init {
            LoggerFactory.getLogger(MapPresenter2::class.java.name)
        }
    }
}
