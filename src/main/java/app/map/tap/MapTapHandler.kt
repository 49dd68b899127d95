/*
 * Turns taps and long presses on a map into view-model events by querying the rendered features in
 * a touch rectangle around the tapped screen point and picking one target: a POI, a custom symbol,
 * a favorite, a waypoint, a public-transport stop, a warning, or the bare coordinate. The shared
 * fields hold different kinds of objects depending on the constructor. Only the map constructor
 * enables tap handling and fills [source] and [store], which the custom-data lookups cast to the
 * sprites handler and the symbol view model. [listener] must be set to a MapViewModel before taps
 * produce events. The other constructors feed [openAssetStream] and [postResult].
 */
package app.map.tap

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Point
import android.graphics.PointF
import android.location.Location
import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Projection
import com.welrira.ui.activity.map.mvvm.OnMapLongTapped
import com.welrira.ui.activity.map.mvvm.OnMapTappedFavoriteLocation
import com.welrira.ui.activity.map.mvvm.OnMapTappedWaypoint
import com.welrira.ui.activity.map.mvvm.UserTappedWarningInfo
import config.ImageConfig
import coords.CoordinateConversions
import fetch.FetcherRegistry
import geo.FixedCoordinate
import geo.GeoRecord
import pellelor.TouchDisabledGesturesManager
import imaging.ImageDefaults
import kotlinx.coroutines.runBlocking
import debug.DebugLog
import mapping.MapConversions
import app.map.DynamicSpritesHandler
import mapui.LoadFavoriteTask
import mapui.LoadWaypointTask
import mapui.MapComponents
import app.map.MapSymbolViewModel
import app.map.MapViewModel
import mapui.TapStateUpdate
import navigation.CustomDataType
import app.model.FavoriteLocation
import app.model.Place
import app.model.Waypoint
import tasks.EmptyTask
import tasks.ResultTask
import app.transport.PublicTransportDataModel
import app.map3.WarningDataModel
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * The shared fields hold different values depending on which constructor created the instance.
 */
class MapTapHandler {
    /**
     * Cast to MapViewModel in [handleTap]; while it is null, taps are dropped after the location
     * checks.
     */
    @JvmField
    var listener: Any? = null
    /**
     * A Context from the map and image constructors, an Executor from the asset constructor;
     * [postResult] casts it to Executor, so it works only on asset-constructor instances.
     */
    val owner: Any
    /**
     * [handleTap] returns at once while false; of the three constructors, only the map one sets it
     * true.
     */
    var enabled: Boolean = false
    /**
     * A TouchDisabledGesturesManager, a File or ImageDefaults.DEFAULT, depending on the
     * constructor.
     */
    val resource: Any
    /**
     * For map instances, the DynamicSpritesHandler whose dispatcher context the favorite and
     * waypoint loads run on; otherwise a name or FetcherRegistry.EMPTY.
     */
    val source: Any
    /**
     * For map instances, the MapSymbolViewModel whose symbols list is indexed by numeric
     * custom_data.
     */
    var store: Any? = null
    var callback: Any? = null
    /**
     * Set only by the asset constructor from the running SDK level.
     */
    var version: Any? = null

    /**
     * The map screen's activity controller that the gesture listeners report gesture starts to
     * (a MapActivityController); null until the screen attaches one.
     */
    @JvmField
    var fragment: Any? = null

    /**
     * The map whose gestures the map set-up wires to this handler (a MapboxMap), as the set-up
     * stores and reads it back; null until then.
     */
    @JvmField
    var strategy: Any? = null

    /** The context the map constructor got (for the gesture detectors); null for the other constructors. */
    @JvmField
    var context: Any? = null

    /** The map this handler is attached to (a MapboxMap); null until [attachMap]. */
    @JvmField
    var map: Any? = null

    /**
     * The map's own gestures manager (an AndroidGesturesManager), kept so it can be put back
     * after touch was switched off with [touchDisabledManager].
     */
    @JvmField
    var gesturesManager: Any? = null

    /** Whether the map's own gestures are in place (true) or touch is switched off (false). */
    @JvmField
    var gesturesEnabled: Boolean = true

    /** The gestures manager that ignores touch, made by the map constructor; null otherwise. */
    val touchDisabledManager: TouchDisabledGesturesManager?
        get() = resource as? TouchDisabledGesturesManager

    /** Attaches the map: keeps it and its own gestures manager for switching touch off and on. */
    fun attachMap(mapboxMap: MapboxMap) {
        map = mapboxMap
        gesturesManager = mapboxMap.gesturesManager
    }

    /**
     * The only constructor that makes [handleTap] act and gives the custom-data lookups the
     * objects they cast [source] and [store] to.
     */
    constructor(
        context: Context,
        components: MapComponents,
        spritesHandler: DynamicSpritesHandler,
        symbols: MapSymbolViewModel,
    ) {
        owner = context
        this.context = context
        enabled = true
        // Created here, so [touchDisabledManager] is non-null only for instances from this
        // constructor.
        resource = TouchDisabledGesturesManager(context, true)
        source = spritesHandler
        store = symbols
    }

    constructor(assets: AssetManager, executor: Executor, callback: InstallCallback, name: String, file: File) {
        enabled = false
        owner = executor
        this.callback = callback
        source = name
        resource = file
        val sdk = Build.VERSION.SDK_INT
        // SDK 33 or 31 gives FOR_API_31, SDK 30 or 29 gives FOR_API_29, and SDK 28 or lower gives
        // null.
        version = if (sdk >= 31) {
            ProfileVersion.FOR_API_31
        } else if (sdk != 29 && sdk != 30) {
            null
        } else {
            ProfileVersion.FOR_API_29
        }
    }

    constructor(context: Context, config: ImageConfig) {
        // Keeps the application context rather than the given one; [enabled] keeps its default of
        // false.
        owner = context.applicationContext
        callback = config
        resource = ImageDefaults.DEFAULT
        source = FetcherRegistry.EMPTY
        store = EmptyTask.INSTANCE
    }

    /**
     * Never returns null. The first POI feature wins; otherwise the first custom_data that
     * resolves to a symbol or favorite wins; otherwise the result is a FavoriteLocation wrapping a
     * bare Waypoint at the tapped coordinate.
     */
    fun findTapTarget(mapboxMap: MapboxMap, point: Point, latLng: LatLng): FavoriteLocation {
        val features: List<Feature> =
            mapboxMap.queryRenderedFeatures(MapConversions.toScreenRect(MapConversions.touchRect(point)))
        var featureText = ""
        for (feature in features) {
            featureText = "$featureText$feature, "
        }
        DebugLog.log("tap info: $point, $latLng, $featureText")

        for (feature in features) {
            // The POI test runs before the custom_data test on the same feature, so a POI that
            // also carries custom_data is taken as a POI.
            if (feature.getStringProperty("type") == "poi") {
                val pointGeom = feature.geometry() as com.mapbox.geojson.Point
                val location = GeoRecord(
                    FixedCoordinate(pointGeom.latitude(), pointGeom.longitude()),
                    null,
                    null,
                )

                val name = feature.getStringProperty("name") ?: ""
                // A missing category becomes 0, and a fractional one is truncated: 12.7 gives 12.
                val category = (feature.getNumberProperty("category")?.toLong() ?: 0L).toInt()
                val id = feature.getNumberProperty("id")?.toLong()

                val place = Place(name, 0.toShort(), id, category, location, null)
                return MapConversions.favoriteFromPlace(place)
            }

            val customData: JsonElement? = feature.getProperty("custom_data")
            if (customData != null) {
                var result: FavoriteLocation? = null

                // A JSON null is treated like absent custom_data, and the search moves on to the
                // next feature.
                if (customData !is JsonNull) {
                    if (customData.isJsonPrimitive) {
                        val symbols = store as MapSymbolViewModel
                        // getOrNull turns an index outside the list into null: with two symbols,
                        // custom_data 3 yields null. A primitive is never an object, so the search
                        // then goes on to the next feature.
                        result = symbols.symbols.getOrNull((customData as JsonPrimitive).asInt)
                    }

                    if (result == null && customData.isJsonObject) {
                        val typeName = customData.asJsonObject.getAsJsonPrimitive("type").asString
                        // The type string must name a CustomDataType constant, since valueOf
                        // throws for any other name.
                        if (CustomDataType.valueOf(typeName) == CustomDataType.FAVORITE) {
                            val handler = source as DynamicSpritesHandler
                            // Blocks the calling thread until the favorite has loaded on the
                            // sprites handler's dispatcher context.
                            val loaded = runBlocking(
                                handler.dispatcherContext,
                                LoadFavoriteTask(customData.asJsonObject, handler),
                            )
                            if (loaded != null) result = loaded
                        }
                    }
                }

                // Only a non-null result ends the search; a failed lookup lets later features be
                // tried.
                if (result != null) return result
            }
        }

        return FavoriteLocation(
            Waypoint(
                GeoRecord(FixedCoordinate(latLng.latitude, latLng.longitude), null, null),
                null,
                null,
                null,
            )
        )
    }

    /** A tap (or with [longTap], a long press) on the map at [latLng]: see [handleTap]. */
    fun onMapTapped(mapboxMap: MapboxMap, latLng: LatLng, longTap: Boolean) {
        handleTap(mapboxMap, latLng, longTap)
    }

    /**
     * A long press emits only the [findTapTarget] result. A plain tap also searches the same touch
     * rectangle for a waypoint, a public-transport stop and a warning, updates the map state with
     * the chosen target and then emits the event matching its type.
     */
    fun handleTap(mapboxMap: MapboxMap, latLng: LatLng, longTap: Boolean) {
        if (!enabled) return

        val coordinate = FixedCoordinate(latLng.latitude, latLng.longitude)
        // The last known location is read only from an activated location component; otherwise the
        // tap counts as not near the user.
        val lastKnownLocation: Location? = if (mapboxMap.locationComponent.isLocationComponentActivated) {
            mapboxMap.locationComponent.lastKnownLocation
        } else {
            null
        }
        val projection: Projection = mapboxMap.projection
        // true when the tap lies within 80 px of the user's last known position
        val nearUserLocation: Boolean
        if (lastKnownLocation != null) {
            val tapped: PointF = projection.toScreenLocation(CoordinateConversions.toLatLng(coordinate))
            val user: PointF = projection.toScreenLocation(
                LatLng(lastKnownLocation.latitude, lastKnownLocation.longitude)
            )
            val dx = user.x - tapped.x
            val dy = user.y - tapped.y
            // For example, dx 30 and dy 40 give a distance of 50, which counts as near; dx 60 and
            // dy 60 give about 84.9, which does not.
            nearUserLocation = sqrt(dy * dy + dx * dx) < 80.0f
        } else {
            nearUserLocation = false
        }
        val screen: PointF = projection.toScreenLocation(latLng)
        // Screen coordinates are rounded to whole pixels, so x 10.5 becomes 11.
        val point = Point(screen.x.roundToInt(), screen.y.roundToInt())

        if (longTap) {
            val viewModel = listener as MapViewModel? ?: return
            val target = findTapTarget(mapboxMap, point, latLng)
            DebugLog.log("MAC oMLT($point, $target)")
            // The selection is hidden before the long-tap event goes out.
            viewModel.overlay.setSelectionVisible(false)
            viewModel.emit(OnMapLongTapped(target, point))
            return
        }

        val viewModel = listener as MapViewModel? ?: return
        // Declared as Any because a transport stop, warning or waypoint found below can replace
        // it.
        var target: Any = findTapTarget(mapboxMap, point, latLng)

        // Each of the three searches below runs its own query over the same rectangle.
        val waypointFeatures: List<Feature> =
            mapboxMap.queryRenderedFeatures(MapConversions.toScreenRect(MapConversions.touchRect(point)))
        var waypointText = ""
        for (feature in waypointFeatures) {
            waypointText = "$waypointText$feature, "
        }
        DebugLog.log("tap info: $point, $latLng, $waypointText")
        var waypoint: Waypoint? = null
        for (feature in waypointFeatures) {
            // POI features, missing custom_data, JSON null and primitives are skipped; only object
            // custom_data whose type is WAYPOINT is loaded, blocking until the load finishes.
            if (feature.getStringProperty("type") == "poi") continue
            val customData = feature.getProperty("custom_data") ?: continue
            waypoint = if (!customData.isJsonNull && !customData.isJsonPrimitive) {
                val typeName = customData.asJsonObject.getAsJsonPrimitive("type").asString
                if (CustomDataType.valueOf(typeName) == CustomDataType.WAYPOINT) {
                    val handler = source as DynamicSpritesHandler
                    runBlocking(handler.dispatcherContext, LoadWaypointTask(customData.asJsonObject, handler))
                } else {
                    null
                }
            } else {
                null
            }
            // A WAYPOINT feature whose load returns null lets the loop go on to the next feature.
            if (waypoint != null) break
        }

        val transportFeatures: List<Feature> =
            mapboxMap.queryRenderedFeatures(MapConversions.toScreenRect(MapConversions.touchRect(point)))
        var transportText = ""
        for (feature in transportFeatures) {
            transportText = "$transportText$feature, "
        }
        DebugLog.log("tap info: $point, $transportText")
        var publicTransport: PublicTransportDataModel? = null
        for (feature in transportFeatures) {
            val customData = feature.getProperty("custom_data")
            // Only object custom_data whose type is PUBLIC_TRANSPORT is deserialised with Gson;
            // the first match ends the search.
            if (customData == null || !customData.isJsonObject) continue
            if (customData.asJsonObject.getAsJsonPrimitive("type").asString == "PUBLIC_TRANSPORT") {
                publicTransport = Gson().fromJson(customData, PublicTransportDataModel::class.java)
                break
            }
        }

        val warningFeatures: List<Feature> =
            mapboxMap.queryRenderedFeatures(MapConversions.toScreenRect(MapConversions.touchRect(point)))
        var warning: WarningDataModel? = null
        for (feature in warningFeatures) {
            if (!feature.hasProperty("warning_type")) continue
            val geometry = feature.geometry()
            val position: LatLng? = if (geometry is com.mapbox.geojson.Point) {
                LatLng(geometry.latitude(), geometry.longitude())
            } else {
                DebugLog.log("MGM gW warning geometry is not a point")
                null
            }
            // the search ends at the first warning feature, whether or not it has a point geometry
            if (position == null) break
            val warningType = feature.getNumberProperty("warning_type").toInt()
            val isDynamic = feature.getNumberProperty("is_dynamic") == 1
            // A missing is_bidirectional gives null, which does not equal 1, so it counts as
            // false.
            val isBidirectional = feature.getNumberProperty("is_bidirectional")?.toInt() == 1
            val speedLimitId: Int? = if (feature.hasProperty("speed_limit_id")) {
                feature.getNumberProperty("speed_limit_id").toInt()
            } else {
                null
            }
            val lastConfirmed: String? = if (feature.hasProperty("last_confirmed_text")) {
                val text = feature.getStringProperty("last_confirmed_text")
                // An empty last_confirmed_text is treated the same as a missing one.
                if (text.isEmpty()) null else text
            } else {
                null
            }
            val sectionLength: Double? = if (feature.hasProperty("sc_length")) {
                feature.getNumberProperty("sc_length").toDouble()
            } else {
                null
            }
            // Only the first feature with a warning_type is considered; the break ends the search
            // after it.
            warning = WarningDataModel(
                warningType,
                position,
                isDynamic,
                isBidirectional,
                speedLimitId,
                lastConfirmed,
                sectionLength,
            )
            break
        }

        // Priority is transport, then warning, then waypoint, then the [findTapTarget] result. A
        // tap that hits both a transport stop and a waypoint yields the transport stop.
        if (publicTransport != null) {
            target = publicTransport
        } else if (warning != null) {
            target = warning
        } else if (waypoint != null) {
            target = waypoint
        }

        DebugLog.log("MAC oMT($point, $target)")
        val mapState = viewModel.mapState
        // The state is updated before any event is emitted. A PublicTransportDataModel target
        // matches none of the branches below, so this update is its only effect.
        mapState.update(TapStateUpdate(target, 0))
        // This covers a favorite or POI hit and also the bare-coordinate fallback; all of them are
        // emitted with the third argument false.
        if (target is FavoriteLocation) {
            DebugLog.log("MAC oMTFL($point, $target)")
            viewModel.emit(OnMapTappedFavoriteLocation(target, nearUserLocation, false, point))
            return
        }
        val overlay = viewModel.overlay
        if (target is Waypoint) {
            mapState.clearSelection()
            overlay.setSelectionVisible(true)
            // A waypoint whose descriptor is a Place is reported as a favorite with the third
            // argument true; any other waypoint is reported through its landmark.
            if (target.descriptor is Place) {
                val place = target.getInterestingPlaceDescriptor()
                val favorite = MapConversions.favoriteFromPlace(place)
                viewModel.emit(OnMapTappedFavoriteLocation(favorite, nearUserLocation, true, point))
                return
            }
            val landmark = target.getLandmark()
            val favorite = MapConversions.favoriteFromLandmark(landmark)
            viewModel.emit(OnMapTappedWaypoint(favorite))
            return
        }
        if (target is WarningDataModel) {
            DebugLog.log("MAC oMTW $target")
            // The warning is shown on the overlay before the event is emitted.
            overlay.showWarning(target)
            viewModel.emit(UserTappedWarningInfo(target))
        }
    }

    /**
     * openFd needs an asset that can be opened as a file descriptor. A FileNotFoundException gives
     * null, while other IOExceptions reach the caller.
     */
    @Throws(IOException::class)
    fun openAssetStream(assets: AssetManager, path: String): FileInputStream? {
        return try {
            assets.openFd(path).createInputStream()
        } catch (error: FileNotFoundException) {
            val message = error.message
            message?.contains("compressed")
            null
        }
    }

    /**
     * Runs a ResultTask carrying this handler, the code and the data on [owner], which must be an
     * Executor.
     */
    fun postResult(code: Int, data: Serializable?) {
        val task = ResultTask(this, code, 1, data)
        (owner as Executor).execute(task)
    }
}
