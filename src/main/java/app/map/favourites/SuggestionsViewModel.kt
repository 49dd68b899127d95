/*
 * Builds an observable list of suggested places from locations a subclass loads, and tags each
 * with a straight-line distance and, for some entries, a travel time and route length.
 * startTracking registers with the location store, the icon provider, server settings and the
 * route tracker. After that, refresh, route results and saved-location changes each launch work on
 * one main-thread scope: re-check whether the user is within 500 of saved home or work, reload the
 * locations, then rebuild the list. Travel times come back later through the debouncer, which
 * rebuilds the list again. Subclasses supply the loading and the concrete list-item type.
 */
package app.map.favourites

import app.cache.scope.launchInScope
import androidx.compose.runtime.snapshots.SnapshotStateList as s_2
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import app.callbacks.ResultListener as CompletionListener
import app.ui2.DrawableResolver
import app.favourites.FavouriteListItemModel
import geo.FixedCoordinate
import geodistance.DistanceCalculator
import app.poi2.GeoMath
import java.io.Closeable
import app.jobs.DebouncedCallback
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import location3.LocationManagerImpl
import app.flow.LastLocationStore
import app.flow.LocationListener2
import app.log.ReleaseLogHolder
import app.model.FavoriteLocation
import app.pointlist.ListItemFactory
import app.pointlist.PointListItem
import app.media.LastKnownLocationProvider
import app.route.ActiveRoute
import app.route.tracking.PositionUpdate
import app.route.tracking.RouteTracker
import app.favourites.ui.LocationDrawableProvider
import savedlocations.SavedLocationType
import app.cache.scope.NcsScope
import app.config.ServerSettings
import app.config.ConfigurationListener as ServerSettingsListener
import app.support.DateFormatter
import app.support.StringUtils
import app.core2.RequestQueue
import app.core2.SyncManager
import navigation.warnings.SnappedExtendedWarnings

/**
 * Base for suggestion lists; startTracking must run before any results arrive, because only it
 * hooks this object up to the location store, icon provider, settings and route tracker.
 */
abstract class SuggestionsViewModel(
    @JvmField val context: Context,
    protected val locationRepository: SyncManager,
    private val currentLocationProvider: LastKnownLocationProvider,
    private val locationPreferences: LastLocationStore,
    private val travelTimeProvider: RequestQueue,
    drawableResolver: DrawableResolver?,
    distanceCalculator: DistanceCalculator,
    private val locationTracker: LocationManagerImpl,
    private val registry: RouteTracker,
    private val appStateRegistry: ServerSettings,
    private val iconProvider: LocationDrawableProvider
) : NavigationController, CompletionListener,
    ServerSettingsListener, Closeable, LocationListener2 {

    /**
     * Builds the concrete item for one entry; toListItem calls it with the type it derives and the
     * distance text, travel-time tooltip and pin flag that refreshList computed.
     */
    protected abstract fun createSuggestionItem(
        location: FavoriteLocation, label: String,
        kind: SavedLocationType, distanceLabel: String, icon: Drawable?,
        distance: Double, tooltip: String?, hasPin: Boolean
    ): FavouriteListItemModel

    /**
     * Asynchronously loads locations for the suggestion list.
     *
     * @return A list of [FavoriteLocation] or subclasses of this type
     */
    protected abstract suspend fun loadLocations(): List<FavoriteLocation>

    /**
     * Every load and rebuild runs here, so suggestedLocations, the assumed home/work fields and
     * pendingRefresh are only touched from this main-thread scope.
     */
    private val scope: NcsScope = NcsScope(Dispatchers.Main.immediate)

    /** The main-thread scope suggestions are loaded in, for subclasses that launch the load themselves. */
    protected fun getLoadScope(): NcsScope = scope
    /**
     * Seeded from the location store and replaced through onLocationUpdated; matched by equality
     * against loaded locations to find the home entry.
     */
    @JvmField var savedHomeLocation: FavoriteLocation? = locationPreferences.lastLocation
    @JvmField var savedWorkLocation: FavoriteLocation? = locationPreferences.secondaryLocation
    /**
     * Coordinates added through addRecentLocation; loaded entries whose landmark is in this set
     * always get a travel-time request.
     */
    private val recentLocationKeys: MutableSet<FixedCoordinate> =
        HashSet<FixedCoordinate>()
    private val durationCache = HashMap<Any, Any?>()
    /**
     * The list the UI reads; refreshList clears it and refills it in one pass each time.
     */
    override val state = s_2<FavouriteListItemModel>()

    // Rebuilds the list once a requested travel time becomes available
    private val debouncer = DebouncedCallback({ refreshList() }, 1)
    /**
     * Result of the last loadLocations call; refreshList walks it in order, so its order decides
     * which entries fall within the first three that get travel times.
     */
    private var suggestedLocations: List<FavoriteLocation> = emptyList()

    override lateinit var homeWorkButtonViewModel: FavouriteButtonsViewModel

    /**
     * Set when tracking starts without a fix, so the next route result reloads the locations and
     * rebuilds the list even if home/work assumptions did not change.
     */
    private var pendingRefresh = false
    /**
     * Holds the saved home or work location only while the last accurate fix lay within 500 of it;
     * assumeLocation sets these and clearAssumedLocation resets them.
     */
    private var homeLocation: FavoriteLocation? = null
    private var workLocation: FavoriteLocation? = null

    /**
     * Takes the view that shows this list. The base class keeps no view; subclasses that call back
     * into their view (RecentlyUsedPresenter) keep it.
     */
    open fun addListener(listener: FavouritesListener) {}

    /**
     * Wires up all listeners and runs a first refresh; with no fix yet, that refresh cannot judge
     * home/work nearness, so pendingRefresh defers a full reload to the first route result.
     */
    fun startTracking() {
        ReleaseLogHolder.getReleaseLog().log("LIMS cI " + this)
        locationPreferences.addListener(this)
        synchronized(iconProvider.lock) { iconProvider.listeners.add(this::refreshList) }
        val lastFix = locationTracker.lastFix
        if (lastFix == null || lastFix.location == null) {
            pendingRefresh = true
        }
        refresh()
        appStateRegistry.register(this as ServerSettingsListener)
        registry.addListener(this)
    }

    /**
     * Clears only the side asked for and logs only when a value was actually set, so calling it
     * repeatedly is harmless.
     */
    fun clearAssumedLocation(home: Boolean) {
        if (home) {
            if (this.homeLocation != null) {
                ReleaseLogHolder.getReleaseLog().log("LIMS nAL assumed home location set to null")
                this.homeLocation = null
            }
        } else if (this.workLocation != null) {
            ReleaseLogHolder.getReleaseLog().log("LIMS nAL assumed work location set to null")
            this.workLocation = null
        }
    }

    /**
     * Called by the route tracker; the result is cast but not used, and each call only schedules
     * work on the scope.
     */
    override fun onResult(
        positionUpdate: PositionUpdate?,
        route: ActiveRoute?,
        result: Any?
    ) {
        val extendedWarnings = result as SnappedExtendedWarnings?
        scope.launchInScope {
            if (pendingRefresh) {
                fetchSuggestedLocations()
            }
            // Runs after any reload so the rebuilt list sees the updated assumed home and work.
            val changed: Boolean = assumeBothLocations()
            val pending = pendingRefresh
            if (pending || changed) {
                ReleaseLogHolder.getReleaseLog()
                    .log("LIMS pU " + pending + ", " + changed)
                refreshList()
                // Cleared only after a rebuild, so a deferred reload is not lost if nothing
                // changed on an earlier result.
                pendingRefresh = false
            }
        }
    }

    /**
     * Rebuilds state from suggestedLocations without reloading; the saved home or work entry is
     * pulled to the top when the user is not near it, and the other entries keep their loaded
     * order.
     */
    private fun refreshList() {
        val shorterTag: String = DateFormatter.shortTag(5)
        ReleaseLogHolder.getReleaseLog().log("LIMS rLi $shorterTag")
        context.applicationContext
        val rawLocations = ArrayList<PointListItem>()
        val lastFix = currentLocationProvider.lastKnownLocation
        // A historical fix gives no distances at all, so entries then show no distance text and a
        // raw distance of 0.
        val myLocation = if (lastFix != null && !lastFix.historical) lastFix.location else null
        var needHome = false
        var needWork = false
        var assumedHomePoint: PointListItem? = null
        var assumedWorkPoint: PointListItem? = null

        for (location in this.suggestedLocations) {
            // needHome becomes true when this is saved home and the user is not within 500 of it;
            // that entry is then placed first instead of in the general list.
            if (location == savedHomeLocation) {
                needHome = !assumeLocation(location, true)
            }
            if (location == savedWorkLocation) {
                needWork = !assumeLocation(location, false)
            }

            val place = location.location
            val landmark = place.landmark
            var distanceText: String? = null
            if (myLocation != null) {
                distanceText = StringUtils.formatDistance(
                    GeoMath.distanceBetweenKm(myLocation, landmark),
                    context.resources
                )
            }

            val coord = place.landmark
            var rawDistance: Float
            // Entries with no landmark or no current fix sort and display with a distance of 0.
            if (coord != null && myLocation != null) {
                rawDistance = GeoMath.distanceBetweenKm(myLocation, coord).toFloat()
            } else {
                rawDistance = 0f
            }

            val isRecent: Boolean = recentLocationKeys.contains(
                FixedCoordinate.from(place.landmark)
            )

            var timeLabel: String? = null
            var isCalculating = false
            // Travel times are requested only for recent entries, for a home or work entry being
            // promoted, or while fewer than three entries sit in the general list, which limits
            // the number of requests.
            if (isRecent || needHome || needWork || rawLocations.size < 3) {
                // The debouncer is passed so that a result arriving later triggers refreshList
                // again; a null return means the value is not ready yet.
                val travelTimeItem = travelTimeProvider.request(
                    location, !isRecent, 1, debouncer
                )
                if (travelTimeItem == null) {
                    isCalculating = true
                } else if (travelTimeItem.getTimestamp() != -1L) {
                    val seconds = travelTimeItem.getTimestamp()
                    val resources = context.resources
                    // The value is treated as seconds: 3700 gives (3700+30)/60.0 = 62.17, which
                    // rounds to 62 minutes, so hours is 1, the remainder is 2, and the label is
                    // "1", a hair space, a resource string, then " 2".
                    val totalMinutes = ((seconds + 30) / 60.0).roundToLong()
                    val hours = totalMinutes / 60L
                    if (hours > 0L) {
                        // Above 99 hours the minutes are dropped, so 6000 minutes shows only "100"
                        // and the resource string.
                        if (hours > 99L) {
                            timeLabel = hours.toString() + "\u200A" + resources.getString(
                                2131952243
                            )
                        } else {
                            val remainingMin = totalMinutes % 60L
                            val hourText = hours.toString() + "\u200A" + resources.getString(
                                2131952243
                            )
                            timeLabel = hourText + " " + remainingMin
                        }
                    } else {
                        timeLabel = totalMinutes.toString() + "\u200A" + resources.getString(
                            2131952560
                        )
                    }
                    // Once a travel time is known, the route length replaces the straight-line
                    // distance for both display and the value passed on.
                    rawDistance = travelTimeItem.getLength().toFloat()
                    distanceText =
                        StringUtils.formatDistance(rawDistance.toDouble(), context.resources)
                }
            }

            // needHome and needWork are reset right after use, so each flag promotes only the
            // entry that raised it.
            if (needHome) {
                assumedHomePoint = ListItemFactory.create(
                    location, distanceText, timeLabel, isCalculating, rawDistance
                )
                needHome = false
            } else if (needWork) {
                assumedWorkPoint = ListItemFactory.create(
                    location, distanceText, timeLabel, isCalculating, rawDistance
                )
                needWork = false
            } else {
                rawLocations.add(
                    ListItemFactory.create(
                        location, distanceText, timeLabel, isCalculating, rawDistance
                    )
                )
            }
        }

        // Home comes before work, and both come before the remaining entries in their loaded
        // order.
        state.clear()
        val combined = ArrayList<FavouriteListItemModel>()
        if (assumedHomePoint != null) {
            combined.add(toListItem(assumedHomePoint))
        }
        if (assumedWorkPoint != null) {
            combined.add(toListItem(assumedWorkPoint))
        }
        val converted = rawLocations.map { point -> toListItem(point) }
        combined.addAll(converted)
        state.addAll(combined)
    }

    /**
     * The key is built from the landmark, matching the FixedCoordinate.from lookup in refreshList,
     * and a full reload follows so the new entry gets a travel time.
     */
    fun addRecentLocation(location: FavoriteLocation) {
        recentLocationKeys.add(FixedCoordinate(location.location.landmark))
        refresh()
    }

    /**
     * Type precedence is home, then work, then any entry with a label as a favourite, and
     * everything else as recently used.
     */
    private fun toListItem(point: PointListItem): FavouriteListItemModel {
        val location = point.location
        val type = if (location == savedHomeLocation) {
            SavedLocationType.HOME
        } else if (location == savedWorkLocation) {
            SavedLocationType.WORK
        } else if (location.label != null) {
            SavedLocationType.FAVOURITE
        } else {
            SavedLocationType.RECENTLY_USED
        }
        val label: String = StringUtils.normalize(point.primaryText)
        val icon = iconProvider.getLocationDrawable(location)
        val distance = point.distance
        val arrivalTime = point.tooltip
        val hasPin = point.hasPin
        return this.createSuggestionItem(
            location,
            label,
            type,
            point.secondaryText,
            icon,
            distance.toDouble(),
            arrivalTime,
            hasPin
        )
    }

    /**
     * Returns true when the latest fix, with accuracy no worse than 50, puts the location within
     * 500 (distance times 1000), e.g. 0.3 gives 300 and counts as near; with no usable fix it
     * returns whether the location is already the assumed one.
     */
    protected fun assumeLocation(location: FavoriteLocation?, home: Boolean): Boolean {
        if (location == null) {
            clearAssumedLocation(home)
            return false
        } else {
            val assumedLocation: FavoriteLocation? = if (home) this.homeLocation else this.workLocation
            val lastFix = locationTracker.lastFix
            var flag: Boolean? = null
            if (lastFix != null && !(lastFix.accuracy > 50)) {
                flag = DistanceCalculator.distance(location.location.landmark, lastFix.location) * 1000 < 500.0
            }
            if (flag != null) {
                if (flag) {
                    if (location != assumedLocation) {
                        if (home) {
                            ReleaseLogHolder.getReleaseLog()
                                .log("LIMS sNAL assumed home location set to $location")
                            this.homeLocation = location
                        } else {
                            ReleaseLogHolder.getReleaseLog()
                                .log("LIMS sNAL assumed work location set to $location")
                            this.workLocation = location
                        }
                    }
                } else {
                    clearAssumedLocation(home)
                }
                return flag
            }
            return location == assumedLocation
        }
    }

    /**
     * Returns true when either side's assumed state flips between set and unset, e.g. home null
     * before and now near gives false != true, which is true.
     */
    private fun assumeBothLocations(): Boolean {
        // Both checks always run, home first, because each may update the assumed location
        return ((this.homeLocation != null) != assumeLocation(savedHomeLocation, true)) or
                ((this.workLocation != null) != assumeLocation(savedWorkLocation, false))
    }

    /**
     * Replaces the whole list with the subclass's result; refreshList reads it only after this
     * finishes.
     */
    private suspend fun fetchSuggestedLocations() {
        val shortTag = DateFormatter.shortTag(5)
        ReleaseLogHolder.getReleaseLog().log("LIMS rLo $shortTag")
        suggestedLocations = loadLocations()
    }

    /**
     * Closes the scope, so loads and rebuilds launched afterwards have nowhere to run.
     */
    override fun close() {
        NcsScope.closeConnection(scope)
    }

    /**
     * A new saved home changes which entry is home and which gets promoted, so the list is fully
     * refreshed.
     */
    override fun onLocationUpdated(location: FavoriteLocation?) {
        savedHomeLocation = location
        refresh()
    }

    override fun onFallbackLocationUpdated(location: FavoriteLocation?) {
        savedWorkLocation = location
        refresh()
    }

    /**
     * A configuration change needs only relabelling, such as resource strings and distance
     * formats, so the list is rebuilt without reloading locations.
     */
    override fun onConfigurationChanged(newConfiguration: Configuration) {
        durationCache.clear()
        refreshList()
    }

    /**
     * Order matters: assumptions are updated first, then locations reloaded, then the list rebuilt
     * from both.
     */
    override fun refresh() {
        scope.launchInScope {
            assumeBothLocations()
            fetchSuggestedLocations()
            refreshList()
        }
    }

    /**
     * Attaches the screen presenter the list reports to; lists that talk to a presenter keep it
     * (cast to their screen's contract), the others ignore it.
     */
    open fun setPresenter(presenterHost: PresenterHost) {
    }
}
