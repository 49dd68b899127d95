package app.route5

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableChar
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import badge.AbstractBadge
import app.util2.InteropUtils.Companion.observeBindingNow
import app.cache.scope.NcsScope
import app.callbacks.LifecycleListener
import app.flow.Api29TypefaceCompat
import app.log.ReleaseLogHolder
import app.map3.WaypointLabels
import app.navigation3.NavInstruction
import app.navigation3.RouteGuidanceController
import app.observe.ChangeObserver
import app.route.ActiveRoute
import app.route.multipoint.MatchedWaypoints
import app.route2.TravelEstimate2
import app.route.warning.RouteManager
import app.speed.SpeedLimitInfo
import app.speed.SpeedLimitListener
import app.speed.SpeedingNotifier
import geo.FixedCoordinate
import app.route.CoordinateList
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import app.model.Lane2
import app.model.Waypoint
import app.favourites.ToggleableListItem

class CueViewModel(
    resources: Resources,
    @JvmField val host: RouteManager,
    @JvmField val owner: LastRouteStore,
    @JvmField val eventBus: ToggleableListItem,
    @JvmField val repository: SpeedingNotifier,
    @JvmField val navigator: RouteGuidanceController,
) : NcsScope(Dispatchers.Main.immediate), ChangeObserver, LifecycleListener, SpeedLimitListener {

    var refCount: Int = 0
    val lock = ReentrantLock()

    @JvmField val cue = ObservableField<Any?>()
    @JvmField val cueVisible = ObservableBoolean()
    @JvmField val idle = ObservableBoolean(true)
    @JvmField val distance = ObservableDouble()
    @JvmField val title = ObservableField<String>(resources.getString(2131952871))
    @JvmField val signPostVisible = ObservableBoolean()
    @JvmField val primaryCue = ObservableField<Any?>()
    @JvmField val secondaryCue = ObservableField<Any?>()
    @JvmField val secondaryVisible = ObservableBoolean()
    @JvmField val laneAssistData = ObservableField<Any?>()
    @JvmField val routeCue = ObservableField<Any?>()
    @JvmField val labels = ObservableField<List<Any>>(emptyList())
    @JvmField val warning = ObservableField<Any?>()
    @JvmField val labelField = ObservableChar()
    @JvmField val progress = ObservableFloat()
    @JvmField val mode = ObservableField<SpeedLimitInfo>(SpeedLimitInfo.NONE)
    @JvmField val speeding = ObservableBoolean(false)
    @JvmField val remainingText = ObservableField<String?>("")
    @JvmField val details = ObservableField<List<Any>>(emptyList())
    @JvmField val listeners = WaypointLabels()
    @JvmField val items = ArrayList<Any?>()
    @JvmField val cache = Api29TypefaceCompat()

    /** The same field as [laneAssistData], under the name the lane and compass views observe. */
    @JvmField val laneAssist = laneAssistData
    /** Whether the cue panel is expanded; couch mode forces it on. */
    @JvmField val expanded = ObservableBoolean()
    /** Difference between the next two targets, when at least two remain. */
    @JvmField val distanceDelta = ObservableField<Int?>()
    @JvmField val hasDistanceDelta = ObservableBoolean()
    /** Mirrors the toggled state of [eventBus]. */
    @JvmField val checked = ObservableBoolean()
    /** The route the cues are shown for, set with each route update. */
    @JvmField val header = ObservableField<ActiveRoute?>()
    /** The current and next maneuver. */
    @JvmField val subtitle = ObservableField<ManeuversData?>()
    /** Time and distance left to the destination. */
    @JvmField val travelDuration = ObservableField<TravelEstimate2?>()
    /** Per-destination entries sent to the car screen alongside [header]. */
    @JvmField val unit = ObservableField<List<Any?>>(emptyList())
    /** Integer value shown under the next waypoint's label ([labelField]). */
    @JvmField val timeField = ObservableField<Int?>()
    /** Points of interest along the route. */
    @JvmField val unitLabel = ObservableField<List<Any>>(emptyList())
    /** Entries of the multi-point route panel. */
    @JvmField val multiPointEntries = ObservableField<List<Any>>(emptyList())

    init {
        // The route cue handler is bound at construction, so it also fires on the null written by
        // resetState.
        observeBindingNow(routeCue) {
            onRouteCueChanged()
        }
    }

    /**
     * Keeps the cue flags in step with [routeCue]: with a cue the panel is shown and not idle,
     * without one (initially and after [resetState]) it is hidden and idle.
     */
    private fun onRouteCueChanged() {
        val present = routeCue.get() != null
        cueVisible.set(present)
        idle.set(!present)
    }

    fun setLaneAssist(laneAssist: LaneAssistItem?, alpha: Float, visible: Boolean) {
        if (laneAssist != null) {
            val mArray = laneAssist.laneAssist
            val lanes = ArrayList<Lane2?>()
            lanes.addAll(mArray.lanes)
            this.laneAssistData.set(
                LaneAssistantData(/* lanes = */ lanes, /* alpha = */ alpha, /* visible = */ visible)
            )
        } else {
            laneAssistData.set(null)
        }
    }

    /**
     * Puts every observable back to its initial value, except mode (the speed limit), title and
     * checked, which keep their last value.
     */
    fun resetState() {
        val ml = ReleaseLogHolder.releaseLog
        ml.log("RIP rV")
        cue.set(null)
        cueVisible.set(false)
        idle.set(true)
        distance.set(0.0)
        signPostVisible.set(false)
        primaryCue.set(null)
        secondaryCue.set(null)
        secondaryVisible.set(false)
        laneAssistData.set(null)
        routeCue.set(null)
        labels.set(emptyList())
        warning.set(null)
        labelField.set(Char.MIN_VALUE)
        progress.set(0F)
        speeding.set(false)
        remainingText.set("")
        details.set(emptyList())
        expanded.set(false)
        distanceDelta.set(null)
        hasDistanceDelta.set(false)
        header.set(null)
        subtitle.set(null)
        travelDuration.set(null)
        unit.set(emptyList())
        timeField.set(null)
        unitLabel.set(emptyList())
        multiPointEntries.set(emptyList())
    }

    companion object {
        /**
         * Wraps the waypoints from index [i] on and marks, for every route point in [indices]
         * but the last, the waypoint that lies nearest to it.
         */
        @JvmStatic
        fun matchWaypoints(indices: IntArray, waypoints: List<Waypoint>, i: Int, sourceRoute: ActiveRoute): ArrayList<MatchedWaypoints> {
            val matchedList = ArrayList<MatchedWaypoints>()

            for ((index, waypoint) in waypoints.withIndex()) {
                // Waypoints before index i are dropped, so positions in matchedList are offset by
                // i from those in waypoints.
                if (index >= i) {
                    matchedList.add(MatchedWaypoints(waypoint))
                }
            }

            // The last route index is skipped, so a single index matches nothing.
            for(s in 0 until indices.size-1) {
                val coord = CoordinateList(sourceRoute.definition.points)[indices[s]] as FixedCoordinate
                val distanceList = ArrayList<Double>()

                for(match in matchedList) {
                    val coord2 = FixedCoordinate(match.waypoint.getLocation())
                    val deltaY = coord.latitude - coord2.latitude
                    val deltaX = coord.longitude - coord2.longitude
                    // Plain Euclidean distance in degrees, with no latitude scaling; it is used
                    // only to rank candidates, e.g. deltas 3 and 4 give 5.
                    val distance = sqrt(deltaX.pow(2) + deltaY.pow(2))
                    distanceList.add(distance)
                }

                // Ties go to the first waypoint with the smallest distance; an empty matched list
                // yields null and marks nothing.
                distanceList.withIndex().minByOrNull{it.value}?.apply {
                    matchedList[index].hasMatchedCueWaypoint = true
                }
            }

            return matchedList
        }
    }

    override fun onFinished() {}
    override fun onRouteUpdate(route: ActiveRoute, direction: NavInstruction) {
        header.set(route)
        NcsScope.launchInScope(this, null, RouteMatchingContinuation(route, this, direction, null), 3)
    }

    override fun onSpeedLimitInfo(info: SpeedLimitInfo) {
        NcsScope.launchInScope(this, null, RouteRefreshContinuation(this, info, null), 3)
    }

    override fun onChanged(source: AbstractBadge) {
        if (source is ToggleableListItem) {
            NcsScope.launchInScope(this, null, RouteWaypointContinuation(this, source, null), 3)
        }
    }

    fun release() {
        lock.withLock {
            refCount--
            if (refCount == 0) {
                repository.removeListener(this)
                eventBus.removeObserver(this)
                navigator.renderers.remove(this)
                resetState()
            }
        }
    }

    fun acquire() {
        lock.withLock {
            // Registration runs on every acquire, not just the first, so repeated acquires add
            // this object again to each collection.
            refCount++
            navigator.renderers.add(this)
            eventBus.addObserver(this)
            repository.addListener(this)
        }
    }
}
