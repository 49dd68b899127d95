/*
 * Keeps the map's dynamic symbols in step with a DynamicSpritesState. Callers hand in a new state
 * through updateState or requestUpdate. Under a mutex, each group of sprites (GeoJSON layers, user
 * pins, waypoints, transit markers, bubble) is compared with lastState and rebuilt only when it
 * differs or an update is forced. Symbol options and bitmaps are prepared on the handler's own
 * thread, and each result is passed to a step run on Dispatchers.Main. The lists of favourites and
 * waypoints keep the same order as the "index" carried by each pin, so favoriteAt and waypointAt
 * can map a pin back to its model.
 */
package app.map

import android.graphics.Bitmap
import android.text.format.DateFormat
import alternatives.DynamicSpritesState
import alternatives.PublicTransportModelSets
import app.bubble.BubbleBuilder
import app.cache.scope.NcsScope
import app.cleanup.Cleanable
import app.cleanup.CleanupTask
import app.cleanup.MapCameraHolder
import app.flow.LastLocationStore
import app.geo.toLatLng
import app.map2.LayerType
import app.map3.MapWaypointLandmark
import app.map3.PinBitmaps
import app.model.FavoriteLocation
import app.settings.prefs.PackagePreferenceStore
import app.settings.prefs.SettingKey2
import app.transport.PublicTransportDataModel
import com.welrira.utils.Strings
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.welrira.R
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.TreeSet
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Handler for the dynamic sprites on the map that are updated based on map updates. This includes things like waypoints,
 * balloons, local public transport stops, bubbles etc.
 */
class DynamicSpritesHandler(
    internal val settings: PackagePreferenceStore,
    cleanupManager: Cleanable,
    private val spriteFactory: ActivityHolder,
    private val places: LastLocationStore,
) : NcsScope(newSingleThreadContext("DynamicSpritesHandler")) {

    /**
     * These are lateinit, so reading one before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var balloonSymbols: SymbolManager
    lateinit var warningSymbols: SymbolManager
    lateinit var speedLimitSymbols: SymbolManager
    lateinit var waypointSymbols: SymbolManager

    // Managers created in InitSymbolManagers once the style is loaded; the map steps below use them.
    lateinit var waypointsSymbolManager: SymbolManager
    lateinit var userPointSymbolManager: SymbolManager
    lateinit var publicTransportSymbolManager: SymbolManager
    lateinit var publicTransportBubbleSymbolManager: SymbolManager

    /**
     * The last GeoJSON string built for each layer type; a forced update reuses it instead of
     * exporting again.
     */
    private val jobsByType: HashMap<LayerType, String> = HashMap()

    /**
     * Position i holds the favourite whose pin was built with index i; the list is rebuilt on
     * every updateUserPoints.
     */
    private val userPointList: MutableList<FavoriteLocation> = ArrayList()
    /**
     * Position i holds the waypoint whose symbol data has "index" = i, in the TreeSet's iteration
     * order.
     */
    private val waypointList: MutableList<MapWaypointLandmark> = ArrayList()
    /**
     * The pins from the last updateUserPoints with their list indices, stored only after the
     * main-thread step returns.
     */
    private var pointPins: List<Pair<SymbolOptions, Int>> = ArrayList()
    /**
     * Starts with every set empty and no bubble, so the first sync of a state with content sees
     * each group as changed.
     */
    var lastState: DynamicSpritesState =
        DynamicSpritesState(HashSet(), HashSet(), HashSet(), TreeSet(MapWaypointLandmark.COMPARATOR), HashSet(), HashSet(), HashSet(), PublicTransportModelSets(
            HashSet(), HashSet()
        ), null)
    /**
     * Read once here and read again whenever the cleanup task registered in init runs.
     */
    @JvmField var showPoints: Boolean = settings.getBoolean(SettingKey2.MAP_SHOW_MY_POINTS)
    /**
     * Serializes updateState bodies so that reading lastState, syncing and storing the new state
     * never interleave, and guards the index lookups below.
     */
    internal val dispatchQueue = Mutex()
    /**
     * Null until something outside this class assigns it.
     */
    @JvmField var mapController: MapCameraHolder? = null

    /** The handler's own single-thread context; work run on it is ordered with the sprite updates. */
    val dispatcherContext: kotlin.coroutines.CoroutineContext
        get() = coroutineContext

    /**
     * The cast throws ClassCastException if the Cleanable passed in is not a CleanupTask.
     */
    init {
        (cleanupManager as CleanupTask).tasks.add {
            showPoints = settings.getBoolean(SettingKey2.MAP_SHOW_MY_POINTS)
        }
    }

    /**
     * Groups run in a fixed order: layers, pins, waypoints, public transport, bubble. A group is
     * redrawn when forceUpdate is true or its field is not equal to lastState's. This method never
     * writes lastState itself; updateState does that after it returns.
     */
    suspend fun syncState(
        newState: DynamicSpritesState,
        forceUpdate: Boolean,
    ) {
        // The four GeoJSON layers are checked one by one inside updateLayers, each against its own
        // field.
        updateLayers(newState, forceUpdate)

        if (forceUpdate || newState.pins != lastState.pins) {
            updateUserPoints(newState.pins)
        }

        if (forceUpdate || newState.waypoints != lastState.waypoints) {
            updateWaypoints(newState.waypoints)
        }

        if (forceUpdate || newState.publicTransport != lastState.publicTransport) {
            updateLocalMarkers(newState.publicTransport)
        }

        if (forceUpdate || newState.publicTransportBubble != lastState.publicTransportBubble) {
            showBubble(newState.publicTransportBubble)
        }
    }

    /**
     * Each layer uses GeoJsonExporter with a different selector number. The "as String" cast
     * throws if the exporter returns anything else.
     */
    private suspend fun updateLayers(
        newState: DynamicSpritesState,
        forceUpdate: Boolean,
    ) {
        updateLayer(LayerType.ROUTES_BALLOONS, forceUpdate, newState.routeBalloons != lastState.routeBalloons) {
            GeoJsonExporter(newState, 0).invoke() as String
        }
        updateLayer(
            LayerType.ROUTES_SLOWDOWN_BALLOONS,
            forceUpdate,
            newState.slowdownBalloons != lastState.slowdownBalloons
        ) {
            GeoJsonExporter(newState, 1).invoke() as String
        }
        updateLayer(LayerType.WARNINGS, forceUpdate, newState.warnings != lastState.warnings) {
            GeoJsonExporter(newState, 2).invoke() as String
        }
        updateLayer(LayerType.SPEED_LIMITS, forceUpdate, newState.speedLimits != lastState.speedLimits) {
            GeoJsonExporter(newState, 3).invoke() as String
        }
    }

    /**
     * With layersChanged and forceUpdate both false, nothing happens. With forceUpdate true and a
     * cached string for type, geoJsonUpdate is never called. Otherwise it is called and its result
     * replaces the cache.
     */
    private suspend fun updateLayer(
        type: LayerType,
        forceUpdate: Boolean,
        layersChanged: Boolean,
        geoJsonUpdate: () -> String,
    ) {
        if (layersChanged || forceUpdate) {
            val geoJson =
                // on a forced update the geojson cached for this layer type is reused
                if (forceUpdate && jobsByType[type] != null) {
                    jobsByType[type]!!
                } else {
                    val temp = geoJsonUpdate()
                    jobsByType[type] = temp
                    temp
                }

            // the source update runs on the main thread
            withContext(Dispatchers.Main) {
                // The handler, layer type and GeoJSON are handed to the source-update step, and
                // the call waits for it on the main thread.
                runStep(GeoJsonSourceUpdate(this@DynamicSpritesHandler, type, geoJson, null))
            }
        }
    }

    private suspend fun updateWaypoints(newWaypoints: TreeSet<MapWaypointLandmark>) {
        // Cleared first so that list positions start at 0 and match the indices assigned in the
        // mapping below.
        waypointList.clear()

        // Both waypointList and the symbol data get their index from this same iteration, so the
        // third waypoint is at list position 2 and carries "index" 2.
        val newWaypointMarkerList = newWaypoints.mapIndexed { index, mapWaypoint ->
            waypointList.add(mapWaypoint)

            val option: SymbolOptions = SymbolOptions().withLatLng(mapWaypoint.toLatLng())
                .withSymbolSortKey(mapWaypoint.sortKey)
                .withData(JsonObject().apply {
                    addProperty("type", "WAYPOINTS")
                    addProperty("index", index)
                })

            // End points always use the fixed end pin; any other waypoint's key depends on its
            // label and its skipped flag.
            val pinImageKey = if (mapWaypoint.isEndPoint) {
                "END_WAYPOINT_PIN"
            } else {
                // A waypoint with no label is keyed with a space character.
                val label = mapWaypoint.label ?: ' '
                PinBitmaps.pinIconKey(label, mapWaypoint.isSkipped)
            }

            // A bottom anchor puts the lower edge of the icon on the waypoint's coordinate.
            option.withIconImage(pinImageKey).withIconAnchor("bottom")
                .withIconSize(0.2f)
        }

        withContext(Dispatchers.Main) {
            // A copy of the mapped list is handed over, so the step does not share the list built
            // here.
            runStep(WaypointSymbolsTask(this@DynamicSpritesHandler, ArrayList(newWaypointMarkerList), null))
        }
    }

    /** Redraws the user point pins for [newPoi]: [updateUserPoints] under its public name. */
    suspend fun update(newPoi: HashSet<FavoriteLocation>) = updateUserPoints(newPoi)

    /**
     * Rebuilds userPointList and the pin options together, so that each pin's index points at its
     * favourite.
     */
    internal suspend fun updateUserPoints(
        newPoi: HashSet<FavoriteLocation>,
    ) {
        userPointList.clear()

        // Home and work are read once per call and matched with equals.
        val homeLocation = places.home
        val workLocation = places.work

        val result = newPoi.map { location ->
            val newSymbol = SymbolOptions().withLatLng(location.location.landmark.toLatLng())
                .withIconImage(
                    when {
                        // Home is tested first, so a location equal to both home and work gets the
                        // home icon.
                        location == homeLocation -> "local_home_pin_icon"
                        location == workLocation -> "local_work_pin_icon"
                        else -> "local_user_point_pin_icon"
                    }
                )
                .withIconSize(0.2f)
                .withIconOffset(arrayOf(0f, -80f))

            // After the add, lastIndex is this favourite's position: for the first location the
            // pair holds index 0.
            userPointList += location
            newSymbol to userPointList.lastIndex
        }
        withContext(Dispatchers.Main) {
            runStep(UserPointSymbolsContinuation(this@DynamicSpritesHandler, ArrayList(result), null))
        }

        // Stored only after the main-thread step has finished.
        pointPins = result
    }

    // draw public transport stop markers
    private suspend fun updateLocalMarkers(models: PublicTransportModelSets) {
        // Each symbol carries its model serialized by this Gson as its data.
        val gson = GsonBuilder().create()

        val stops =
            models.stops.map { stop ->
                SymbolOptions().withLatLng(stop.location)
                    .withIconImage("local_dot_icon")
                    .withIconSize(0.4f)
                    .withData(gson.toJsonTree(stop))
            }

        // line changes markers
        val lineChanges = models.lineChanges.map {
            // A type of 5 maps to the tram icon and 6 to the walk icon. Any value outside 0..7
            // falls back to the bus icon.
            val icon = when (it.vehicleType.toInt()) {
                0, 4 -> "local_public_transport_bus_icon"
                1, 5 -> "local_public_transport_tram_icon"
                2, 3 -> "local_public_transport_metro_icon"
                6 -> "local_public_transport_walk_icon"
                7 -> "local_public_transport_water_icon"
                else -> "local_public_transport_bus_icon"
            }
            SymbolOptions().withLatLng(it.location)
                .withIconImage(icon)
                .withData(gson.toJsonTree(it))
                .withIconOffset(arrayOf(0f, -80f))
                .withIconSize(0.2f)
        }

        withContext(Dispatchers.Main) {
            runStep(PublicTransportSymbolsCoroutine(this@DynamicSpritesHandler, ArrayList(stops), ArrayList(lineChanges), null))
        }
    }

    /**
     * With no data, or no activity to build the bubble from, the current bubble is cleared and
     * nothing else runs.
     */
    @Suppress("ComplexMethod")
    suspend fun showBubble(data: PublicTransportDataModel?) {
        val activity = spriteFactory.activity
        if (data == null || activity == null) {
            withContext(Dispatchers.Main) {
                runStep(ClearBubblesCoroutine(this@DynamicSpritesHandler, null))
            }
            return
        }

        val bubbleBuilder = BubbleBuilder(activity).withLatLng(data.location)

        // The same type numbers as the markers pick the drawable; for example, 3 gives the metro
        // drawable. Values outside 0..7 fall back to the tram drawable here.
        val vehicleTypeDrawable = when (data.vehicleType.toInt()) {
            0, 4 -> R.drawable.ic_bu
            1, 5 -> R.drawable.ic_tram
            2, 3 -> R.drawable.ic_metro
            6 -> R.drawable.ic_walk
            7 -> R.drawable.ic_ship
            else -> R.drawable.ic_tram
        }.let { activity.resources.getDrawable(it, null) }

        // Action 0 gives the boarding text and 1 the alighting text; any other value leaves the
        // bubble text empty.
        val actionType = when (data.actionType.toInt()) {
            0 -> activity.resources.getString(R.string.public_transport_line_change_action_name_get_on)
            1 -> activity.resources.getString(R.string.public_transport_line_change_action_name_get_out)
            else -> ""
        }

        bubbleBuilder
            .withIcon(vehicleTypeDrawable)
            .withText(actionType)
            .withLineNumber(data.lineNumber)
            .withDepartureTime(
                Strings.formatTimeShort(
                    data.departureTime, is24HourFormat = DateFormat.is24HourFormat(
                        activity
                    )
                )
            )
            .withStopName(data.stopName)

        // The bitmap is drawn before switching to the main thread; only the finished image is
        // handed to the step.
        val bubbleBitmap: Bitmap = bubbleBuilder.build()

        // The image step runs first, then the step that recreates the symbol whose icon is named
        // "bubble_image_id".
        withContext(Dispatchers.Main) {
            runStep(BubbleImageCoroutine(this@DynamicSpritesHandler, bubbleBitmap, null))
        }

        val symbolOptions = SymbolOptions()
            .withLatLng(bubbleBuilder.latLng)
            .withIconImage("bubble_image_id")
            .withIconOffset(arrayOf(0f, -65f))

        withContext(Dispatchers.Main) {
            runStep(RecreateBubbleSymbolCoroutine(this@DynamicSpritesHandler, symbolOptions, null))
        }
    }

    /**
     * [syncState] under the name its compiled continuation ([SuspendCallContinuation]) calls:
     * that continuation resumes it with a null state once the sync it waited on has finished,
     * and such a call just completes.
     */
    suspend fun updateSprites(newState: DynamicSpritesState?, forceUpdate: Boolean) {
        // A null state does nothing and returns at once.
        if (newState != null) {
            syncState(newState, forceUpdate)
        }
    }

    /** Runs [task] on this handler's sprite thread. */
    fun post(task: Runnable) {
        // Launched in this scope but not under dispatchQueue, so the task can run between the
        // suspension points of an update.
        this.launch { task.run() }
    }

    /**
     * Returns right away. The work runs later on the handler's context, one transform at a time
     * under the mutex.
     */
    fun updateState(transform: (DynamicSpritesState) -> DynamicSpritesState) {
        this.launch {
            dispatchQueue.withLock {
                // The transform always sees the state stored by the previous locked update.
                val newState = transform(lastState)
                syncState(newState, forceUpdate = false)
                // Assigned only after the sync, because syncState compares the new state against
                // the previous lastState to decide what to redraw.
                lastState = newState
            }
        }
    }

    /**
     * Runs one compiled map step (a suspend lambda over this scope, e.g. [GeoJsonSourceUpdate])
     * in the caller's coroutine and returns its result.
     */
    private suspend fun runStep(step: Function2<Any?, Any?, Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> step.invoke(this, continuation) }

    /**
     * The favourite whose pin carries symbol data index [index] (its place in the user point list),
     * or null when the list has changed and no longer holds it. Read under the update lock, so it
     * never sees a list half rebuilt.
     */
    internal suspend fun favoriteAt(index: Int): FavoriteLocation? =
        dispatchQueue.withLock { userPointList.getOrNull(index) }

    /** The route waypoint whose pin carries symbol data index [index], read like [favoriteAt]. */
    internal suspend fun waypointAt(index: Int): app.model.Waypoint? =
        dispatchQueue.withLock { waypointList.getOrNull(index)?.waypoint }

    /**
     * Copies the last synced state, lets [mutate] set the copy's fields in place (as the loaders'
     * callbacks do), then syncs the copy through [updateState], so updates stay in order.
     */
    fun requestUpdate(mutate: (DynamicSpritesState) -> Unit) {
        // The sets are copied so that mutate cannot change lastState's own sets. If it did, the
        // new and old fields would compare equal and nothing would be redrawn. The public
        // transport sets and the bubble are passed on as they are.
        updateState { old ->
            val copy = DynamicSpritesState(
                HashSet(old.warnings), HashSet(old.pins), HashSet(old.highlights), TreeSet(old.waypoints),
                HashSet(old.routeBalloons), HashSet(old.slowdownBalloons), HashSet(old.speedLimits),
                old.publicTransport, old.publicTransportBubble,
            )
            // mutate works on the copy in place, and the copy becomes the new state.
            mutate(copy)
            copy
        }
    }
}
