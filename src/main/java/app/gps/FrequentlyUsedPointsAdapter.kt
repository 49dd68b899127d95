/*
 * Feeds a list view with the user's stored points, each row showing the distance from the current
 * location and, for some points, a route time. reloadItems hands a PendingTask the position, time,
 * user locations and route history on the single-thread executor. buildItems turns items into row
 * objects in entries, and getView inflates or reuses one view per row kind. Route requests get
 * debouncedCallback, which posts notifyDataSetChanged onto the executor. If no fix exists at
 * construction, the first location update triggers one reload, after which the adapter stops
 * listening.
 */
package app.gps

import action.ActionType
import android.content.Context
import android.content.res.Resources
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.analytics3.ApiService
import com.welrira.ui.components.RouteRepresentationView
import app.core2.RequestQueue
import app.core2.UserDataSynchronizer
import debug.DebugLog
import concurrent.executors.MainThreadExecutor
import concurrent.executors.NamedThreadFactory
import conversions.FeatureIterator
import geo.FixedCoordinate
import geo.GeoRecord
import app.hints.MapMenuEntry
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import app.jobs.DebouncedCallback
import location3.LocationCallback2
import location3.LocationManagerImpl
import app.math.GeoMath
import app.model.FavoriteLocation
import app.model.LocationFix
import app.model.Waypoint
import app.pointlist.FixedKindItem
import app.pointlist.GpsPointItem
import app.pointlist.KindProvider
import app.pointlist.ListItemFactory
import app.pointlist.PointListItem
import app.settings.prefs.AppPreferenceStore
import app.settings.prefs.PackagePreferenceStore
import app.settings.prefs.PrefKey
import app.settings.prefs.SettingKey2
import app.util.ResponseUtil
import app.support.StringUtils
import app.sms.ThemeUtils
import pl.welrira.market.R
import routes.ItemViewHolder
import routes.ListItem
import routes.PlaceholderViewHolder
import routes.WaypointLabelFormatter
import app.route5.LastRouteStore
import app.route5.SavedRoute
import app.route5.WarningNotifier
import app.settings.servicetime.ActionHolder
import app.settings.servicetime.EmptyStateRenderer
import app.settings.servicetime.NoOpRenderer
import app.map.render.PendingTask
import app.ui2.DrawableResolver

class FrequentlyUsedPointsAdapter(
	val context: Context, val settings: PackagePreferenceStore,
	val preferences: AppPreferenceStore,
	val appState: UserDataSynchronizer, val mapContext: DrawableResolver, val resources: Resources,
	val positionTracker: LocationManagerImpl, val routeRepository: RequestQueue,
	val pointStorage: ApiService,
	val landmarkProvider: LastRouteStore, val pointRenderer: WaypointLabelFormatter
) : BaseAdapter(), LocationCallback2, WarningNotifier {

	/**
	 * Single thread, so PendingTask runs, buildItems calls and debounced notifies run one at a
	 * time in submission order.
	 */
	val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor(ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, "FrequentlyUsedPointsAdapterExecutor", 6))
	@JvmField
	val throttle = MainThreadExecutor()

	/** [throttle] for callers that read it through a getter. */
	fun getThrottle(): MainThreadExecutor = throttle
	/**
	 * Coordinates of shown points; buildItems requests route times for these regardless of their
	 * place in the list.
	 */
	@JvmField
	val shownKeys = HashSet<FixedCoordinate>()
	val listItemFactory = ListItemFactory(context)
	/**
	 * Passed to every route request; firing only re-notifies the list, it does not rebuild rows.
	 */
	val debouncedCallback = DebouncedCallback(
		{ executor.execute { notifyDataSetChanged() } }, 1)
	/**
	 * Typed Any and cast to List<FavoriteLocation> in buildItems; while still the initial empty
	 * list, a rebuild produces no point rows.
	 */
	var items: Any = emptyList<FavoriteLocation>()
	/**
	 * Rows read by getCount, getItem and getView; each rebuild replaces the list as a whole.
	 */
	var entries = ArrayList<Any>()
	val hasPosition = AtomicBoolean()
	init {
		landmarkProvider.addListener(this)
		// Listens for positions only when no fix is known yet; with a fix already present, nothing
		// here starts a load.
		if (positionTracker.lastFix?.position == null) {
			DebugLog.log("FUPA i")
			positionTracker.addListener(this)
		}
	}

	override fun onLocation(isNew: Boolean, position: LocationFix, accuracy: Float, isForced: Boolean, location: Location?) {
		DebugLog.log("FUPA pU")
		reloadItems()
		// Removing itself makes this one-shot: later fixes do not reload the list.
		positionTracker.removeListener(this)
	}

	fun reloadItems() {
		// Read on the calling thread, so the task works with the fix as of the request; null when
		// there is no fix yet.
		val position = positionTracker.lastFix?.position
		executor.execute(PendingTask(this, position, Date(), appState.appData.userLocations, appState.appData.routeHistory, 2))
	}

	override fun onChanged() {
		reloadItems()
	}

	/** Rebuilds the list after the stored routes or points changed (same as reloadItems). */
	fun refresh() {
		reloadItems()
	}

	/** Reloads the points after a recent location was added (same as reloadItems). */
	fun reload() {
		reloadItems()
	}

	/**
	 * Rebuilds the rows from the current points after [shownKeys] changed (a point shown now gets
	 * its route time); runs on the adapter's executor like every rebuild.
	 */
	fun update() {
		executor.execute { buildItems() }
	}

	fun buildItems() {
		context.applicationContext
		// Becomes 1 from the third recorded start on; only then may the tutorial row be inserted
		// below.
		val trials = if (preferences.getInt(PrefKey.APP_STARTUP_COUNT) >= 3) 1 else 0
		val entries = ArrayList<Any>()
		val currentLocation = positionTracker.location?.let { FeatureIterator.fromLocation(it) }
		for (point in items as List<FavoriteLocation>) {
			val pointRecord = point.location
			val landmark = pointRecord.landmark
			var distance = currentLocation?.let { StringUtils.formatDistance(GeoMath.distance(it, landmark), resources) }
			// Straight-line distance (0 if either end is missing); replaced by the route's own
			// distance when a route time exists.
			var accuracy = if (landmark != null && currentLocation != null) GeoMath.distance(currentLocation, landmark).toFloat() else 0f
			var pending = false
			val dist: String?
			val contains = shownKeys.contains(FixedCoordinate.from(pointRecord.landmark))
			// Route times are requested only for points in shownKeys or for the first three rows:
			// with points A, B, C, D and none shown, A to C are requested and D is not; a shown D
			// is requested too.
			if (contains || entries.size < 3) {
				// The flag is false for shown points and true for those included only as one of
				// the first three.
				val request = routeRepository.request(point,
					!contains,
					1, debouncedCallback)
				// A null answer means no result yet, so the row is marked pending with no time.
				if (request == null) {
					dist = null
					pending = true
				} else {
					// A timestamp of -1 gives no time and keeps the straight-line distance.
					if (request.timestamp != -1L) {
						dist = StringUtils.formatDuration(request.timestamp, resources, false, false)
						accuracy = request.accuracy!!.toFloat()
						distance = StringUtils.formatDistance(accuracy.toDouble(), resources)
					} else dist = null
				}
			} else dist = null
			entries.add(PointListItem(point.labelOrName, ListItemFactory.resolveTitle(point), point,
				ListItemFactory.resolveIcon(point), distance, null,
				if (point.label != null) 1 else 0, false, false,
				null, dist, pending, null, point.tag, true, accuracy))
		}
		// Published before the extra rows are inserted; the inserts below change this same list.
		this.entries = entries
		// Later inserts at index 0 push earlier ones down: with points P1 and P2, the tutorial
		// row, a saved location and a cached route, the result is route, saved location, P1,
		// tutorial row, P2, then the trailing row.
		if (entries.isNotEmpty() && trials != 0 && !ResponseUtil.getShownTutorials(AppPreferenceStore(context)).contains(
				MapMenuEntry.SMART_POINTS)) entries.add(1, Priority3Provider())
		// With no points, a FixedKindItem row takes their place.
		if (entries.isEmpty()) entries.add(FixedKindItem())
		if (settings.contains2(SettingKey2.MY_SAVED_LOCATION)) {
			// The stored location is a packed long turned into a coordinate; findOrCreate2 matches
			// it to a user location entry.
			var location = Waypoint(GeoRecord(FixedCoordinate.fromPacked(settings.getLongValue(SettingKey2.MY_SAVED_LOCATION)), null, null), null, null, null)
			val point = appState.appData.userLocations.findOrCreate2(location)
			entries.add(0, GpsPointItem(null, point.location.name, point, ListItemFactory.resolveIcon(point), null, null,
				1, false, false, null, null, false, null, point.tag, true, 0f))
		}
		val route = landmarkProvider.getCachedRoute()
		if (route != null) {
			entries.add(0, SavedRoute(route, landmarkProvider.getRouteValue()))
		}
		// Appended on every rebuild, so getCount is always at least two.
		entries.add(Priority5Provider())
		hasPosition.set(currentLocation != null)
		notifyDataSetChanged()
	}

	override fun getCount(): Int = entries.size
	override fun getItem(i: Int): Any = entries[i] as KindProvider
	override fun getItemId(i: Int): Long = i.toLong()

	override fun getView(i: Int, convertView: View?, parent: ViewGroup): View {
		val context = parent.context
		val item = entries[i] as KindProvider
		var view = convertView
		// Reuses convertView only when its tagged holder was made for the same kind; otherwise a
		// new view is inflated.
		var holder = view?.let { (it.getTag(R.id.viewer) as ListItem).takeIf { tagged -> tagged.viewType == item.kind } }
		if (holder == null) {
			val action = item.kind
			// DEFAULT_KIND skips the lookup and takes the else branch; other kinds go through the
			// ordinal table, and any result not listed also falls to else.
			when (if (action == DEFAULT_KIND) -1 else ViewTypeMap.SWITCH_MAP[ActionType.ordinalOf(action)]) {
				1 -> {
					view = View.inflate(context, 2131558998, null)
					holder = PlaceholderViewHolder(view, resources)
					view.setTag(R.id.viewer, holder)
				}
				2 -> {
					view = View.inflate(context, 2131558922, null)
					holder = Priority6Provider()
					view.setTag(R.id.viewer, holder)
				}
				3 -> {
					view = View.inflate(context, 2131558997, null)
					holder = EmptyStateRenderer(view)
					view.setTag(R.id.viewer, holder)
				}
				4 -> {
					view = View.inflate(context, 2131559003, null)
					holder = HideRunnable(this, view, item).let { ActionHolder(view, it) }
					view.setTag(R.id.viewer, holder)
				}
				5 -> {
					holder = NoOpRenderer()
					view = View.inflate(context, 2131558612, null)
					view.setTag(R.id.viewer, holder)
				}
				else -> {
					view = View.inflate(context, 2131558998, null)
					holder = ItemViewHolder(view)
					view.setTag(R.id.viewer, holder)
				}
			}
		}
		// Kind 6 rows are SavedRoute entries bound straight to the route view; the holder does not
		// bind them.
		if (item.kind == 6) {
			view!!.findViewById<RouteRepresentationView>(2131363263)
				.bind(entries[i] as SavedRoute, pointRenderer)
		} else {
			holder.bind(item, mapContext)
		}
		return view!!
	}

	companion object {
		const val DEFAULT_KIND = 0
	}
}
