/*
 * Shows a chosen place on the car map and compares routes to it. On the first resume it reads the
 * place from pendingTemplate, starts an animated loading text and sends up to two route
 * computations through jobExecutor: one from the last location fix straight to the place, and,
 * outside route mode with a current route, one with the place inserted into that route. The
 * companion functions turn the results into firstRowText and secondRowText, and once both are set
 * the timer stops and the template is rebuilt. onCreate must run first, since it fetches map and
 * mapZoom.
 */
package app.navigation

import android.graphics.Rect
import org.koin.java.KoinJavaComponent
import android.text.SpannableString
import android.text.Spanned
import androidx.car.app.model.Action
import androidx.car.app.model.CarIcon
import androidx.car.app.model.CarIconSpan
import androidx.car.app.model.Row
import androidx.car.app.model.OnClickDelegateImpl
import androidx.car.app.model.Template
import androidx.car.app.model.ItemList
import androidx.car.app.navigation.model.MapTemplate
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LifecycleOwner
import analytics.EventTracker
import app.common.log
import app.common.toArea
import app.events.analyticsEvent
import geo.GeoRecord as GeoLocation
import app.jobs.JobExecutor
import camera.Padding
import app.navigation.ScreenManager as NavigationSettings
import app.navigation.MapPaddingController as Trip
import app.navigation.RouteResultToaster as RouteWarnings
import location3.LocationManagerImpl as TruckLocationManagerImpl
import app.map.AutoZoomController as MapZoomController
import app.map.NavigationSession
import alternatives.NavigationPresenterMarker
import alternatives.NavigationSettingsMarker as NavigationSessionHolder
import alternatives.NavigationView
import app.model.ZoneDistances as FuelConsumption
import app.model.LocationList
import app.model.RouteRequest
import app.model.RoutePreferences2 as RouteSettings
import app.model.LocationFix
import app.model.UserLocations as UserLocationList
import app.model.Waypoint
import app.pointlist.PointListItem
import app.route5.CueViewModel
import app.route5.NavigationController
import account.sync.RouteDclJob as RouteComputeEvent
import app.settings.prefs.PackagePreferenceStore
import app.settings.prefs.SettingKey2 as PreferenceKey
import android.graphics.Rect as ScreenArea
import app.support.ArgumentKey as SelectionKey
import app.support.StringUtils.formatCost
import app.support.StringUtils.formatDistance
import app.support.StringUtils.formatDuration
import app.utils.setHeader
import app.vehicles.VehicleManager
import com.welrira.R
import com.welrira.net.protocol.objects.PoiFilters
import com.welrira.net.protocol.response.RouteSummaryResponseReceived
import com.welrira.net.protocol.response.ItemListResponse
import app.navigation.RequestCallback as RouteResultListener
import java.util.Date
import kotlin.math.abs

class SearchPreviewScreen(
	carContextContainer: CarContextContainer,
	navigationSettings: NavigationSettings,
	val navigationController: NavigationController,
	val navigationSessionHolder: NavigationSessionHolder,
	val jobExecutor: JobExecutor,
	val cueViewModel: CueViewModel,
	val settings: PackagePreferenceStore,
	val locationManager: TruckLocationManagerImpl,
	val trip: Trip,
	val locationStatusProvider: LocationStatusProvider,
	val routeWarnings: RouteWarnings,
	val eventTracker: EventTracker,
	val carSurfaceManager: CarSurfaceManager,
	val visibleAreaHolder: VisibleAreaHolder,
	val vehicleManager: VehicleManager
) : BaseCarScreen(carContextContainer, ScreenType.SearchPreview, navigationSettings),
	CarSurfaceListener
{
	// Assigned in onCreate; reading it earlier throws.
	lateinit var map: NavigationView
	lateinit var mapZoom: NavigationPresenterMarker

	// Built at construction, so the container must already hold a car context or the !! throws.
	val loadingTimer = LoadingTimer(carContextContainer.carContext!!)

	// Once set, later resumes skip the requests and only re-register the surface listener and
	// reset the zoom flag.
	lateinit var locationToShow: PointListItem

	// Returns a new request with the place's waypoint inserted into c1's points. For points [A, B,
	// D] and no waypointIndex, lastIndex is 2 and the result is [A, B, N, D]; with a single point
	// it lands in front of it.
	fun addLocationWaypoint(c1: RouteRequest, n: PointListItem): RouteRequest
	{
		val v = c1.routePoints

		val list = v.toMutableList()

		val waypointIndex = n.waypointIndex
		val f = n.location

		// Without a fixed slot the location goes in right before the destination
		if (waypointIndex != null) {
			// The computed index must lie within 0..list.size or add throws.
			val i1 = navigationController.computeWaypointIndex(waypointIndex, c1)
			list.add(i1, f.waypoint)
		} else {
			list.add(list.lastIndex, f.waypoint)
		}

		// The fields passed as null below are dropped from the new request; the others are carried
		// over from c1.
		val profileId = c1.resolveTypeId()
		val now = Date()
		val startDate = c1.startDate

		return RouteRequest(
			LocationList(list.map { it as Waypoint }),
			c1.userLocations,
			c1.userLocationIndex,
			c1.kind,
			profileId,
			null,
			c1.routeSettings,
			null,
			null,
			// A start time already in the past is moved to now
			if (startDate != null && startDate.before(now)) now else startDate,
			null,
			c1.recompute,
			c1.restrictedDistance,
			c1.poisOnTripFilters
		)
	}

	// Null means the result is still pending; both rows being non-null is the signal to stop the
	// loader and show the texts.
	var firstRowText: CharSequence? = null
	var secondRowText: CharSequence? = null

	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)
		log("SPS oR 1")

		// Registered on every resume; removed on pause or after the first differing visible area.
		carSurfaceManager.addListener(this)

		(mapZoom as MapZoomController).navigating = false

		if (!::locationToShow.isInitialized) {
			log("SPS oR 2")

			val context = carContext
			val loadingMessage = "   " + context.getText(2131951621)

			// Each timer tick passes a new text to onLoadingTextUpdated, which stores it in
			// emptyText and rebuilds the template.
			loadingTimer.configure(loadingMessage, 1, ::onLoadingTextUpdated)
			loadingTimer.start()

			// pendingTemplate must be non-null and hold an entry of this type, otherwise this
			// throws.
			val item = pendingTemplate!!.first { it.type == SelectionKey.LOCATION_TO_ASK_ABOUT }

			locationToShow = item.value as PointListItem

			// Outside route mode the place is tried as an extra stop in the current route; in
			// route mode no such request is sent and the first row gets a fixed message instead.
			if (!navigationController.isRouteMode()) {
				log("SPS sARWWD 1")

				val c1 = (navigationSessionHolder as NavigationSession).fetchCurrentRoute()

				if (c1 != null) {
					log("SPS sARWWD 2")

					val c1b = addLocationWaypoint(c1, locationToShow)

					val event2 = RouteComputeEvent(c1b, false, false, 0)

					jobExecutor.execute(loadingListener, event2, null)
				}
			} else {
				eventTracker.track(analyticsEvent("ANDROID_AUTO"))

				firstRowText = context.getText(R.string.must_stop_trip_to)
			}

			log("SPS sANRD 1")

			// A last location fix is required; without one the !! throws.
			val pos = locationManager.getLastFix()!!

			val start = Waypoint(GeoLocation(pos.position, null, null), null, null, null)

			val routePoints = LocationList(listOf(start, locationToShow.location.waypoint))

			// Route settings come from the stored preferences, and truck details from the vehicle
			// manager.
			val avoidTolls = settings.getBoolean(PreferenceKey.SETTINGS_TRIP_CAR_AVOID_TOLL_ROADS)
			val avoidFerries = settings.getBoolean(PreferenceKey.SETTINGS_TRIP_CAR_AVOID_FERRIES)
			val fuelConsumption = FuelConsumption(
				settings.getFloat(PreferenceKey.FUEL_CONSUMPTION_MAX),
				settings.getFloat(PreferenceKey.FUEL_CONSUMPTION_MIN),
				settings.getFloat(PreferenceKey.FUEL_CONSUMPTION_HWS)
			)
			val liveTrips = settings.getBoolean(PreferenceKey.SETTINGS_LIVE_TRIPS_MODE)

			val routeSettings = RouteSettings(
				avoidTolls,
				avoidFerries,
				fuelConsumption,
				liveTrips,
				true,
				vehicleManager.getTruckDetailsInfo()
			)

			val filters = PoiFilters()

			// A fresh two-point request from here to the place, with no user locations, kind 1 and
			// default POI filters.
			val request = RouteRequest(
				routePoints,
				UserLocationList(arrayOf<LocationFix>()),
				null,
				1,
				null,
				null,
				routeSettings,
				null,
				null,
				null,
				null,
				null,
				null,
				filters
			)

			val event = RouteComputeEvent(request, false, false, 0)

			jobExecutor.execute(routeListener, event, null)

			map.showLocation(listOf(locationToShow.location))

			centerOnLocation()
		}
	}

	// Does nothing until onResume has set the place. The loop starts from fixed values, so it
	// always ends at zoom 15 with span 0.019·2⁷ = 2.432, and the camera zoom is 15 − (1 − 2/2.432)
	// ≈ 14.82.
	fun centerOnLocation() {
		if (::locationToShow.isInitialized) {
			val mapView = map

			val t1 = Padding(30, 30, 30, 30)

			// The camera uses trip.padding as it stands after this change, not t1 directly.
			trip.onPaddingChanged(t1)

			val j1 = Padding.copy(trip.padding)

			val landmark = locationToShow.location.waypoint.landmark

			// Zoom out one level at a time until the doubled span reaches 2
			var span = 0.019
			var zoom = 22.0
			while (span < 2.0 && zoom > 0.0) {
				zoom -= 1.0
				span *= 2
			}

			mapView.moveCamera(j1, landmark, zoom - (1 - 2.0 / span))
		}
	}

	/** Rebuilds the template so the rows show the current texts (loading text or results). */
	fun updatePadding() {
		invalidate()
	}

	private fun onLoadingTextUpdated(text: SpannableString) {
		emptyText = text
		updatePadding()
	}

	// Requires the Koin scope "MAP" to exist already; both map objects come from it.
	override fun onCreate(owner: LifecycleOwner) {
		val scope = KoinJavaComponent.getKoin().getScope("MAP")
		map = scope.get(NavigationView::class, null, null)
		mapZoom = scope.get(NavigationPresenterMarker::class, null, null)
	}

	// Undoes onResume: removes the marker, sets the navigating flag again and stops listening for
	// surface changes.
	override fun onPause(owner: LifecycleOwner) {
		map.clearLocation()
		(mapZoom as MapZoomController).navigating = true
		carSurfaceManager.removeListener(this)
	}

	override fun onVisibleAreaChanged(visibleArea: Rect) {
		// Recenters only when the area differs from the holder's stored one, then unregisters, so
		// later area changes leave the camera alone.
		if (!visibleArea.toArea().equals(visibleAreaHolder.visibleArea)) {
			centerOnLocation()

			carSurfaceManager.removeListener(this)
		}
	}

	override fun notifyVisibleArea(visibleArea: ScreenArea) {
	}

	// The preview recenters from onVisibleAreaChanged only; the stable area is not used.
	override fun notifyStableArea(stableArea: Rect) {
	}

	// Both callbacks hold this screen so results can write its row texts.
	val routeListener = RouteResultListener(this, 0)

	val loadingListener = RouteResultListener(this, 1)

	companion object {
		/** Result of the direct route request (RequestCallback kind 0): fills the second row. */
		@JvmStatic
		fun resolveRoute(screen: SearchPreviewScreen, response: ItemListResponse?) {
			updateRouteSummary(screen, summaryOf(response))
		}

		/** Result of the request with the place added as waypoint (other kinds): fills the first row. */
		@JvmStatic
		fun resolveFallback(screen: SearchPreviewScreen, response: ItemListResponse?) {
			updateComparison(screen, summaryOf(response))
		}

		/** Travel time, length and cost of the first route of [response]; null without a route. */
		private fun summaryOf(response: ItemListResponse?): RouteSummaryResponseReceived? {
			// A null response or a response without a first route yields null, which the handlers
			// show as a searching message.
			val route = response?.first ?: return null
			return RouteSummaryResponseReceived(
				RouteSummaryResponseReceived.Summary(route.travelTime, (route.length ?: 0.0f).toDouble(), route.cost)
			)
		}

		@JvmStatic
		fun updateComparison(screen: SearchPreviewScreen, response: RouteSummaryResponseReceived?)
		{
			val timeLeft = screen.cueViewModel.travelDuration.get()?.timeLeft
			val distanceLeft = screen.cueViewModel.travelDuration.get()?.distanceLeft
			val costInPounds = screen.cueViewModel.header.get()?.definition?.cost

			val sessionContext = screen.carContext

			// All three inputs are needed; if any is missing, the row shows the searching text
			// instead.
			if (response != null && distanceLeft != null && timeLeft != null) {
				val duration = response.summary().duration
				val distance = response.summary().distance
				val cost = response.summary().cost

				// Deltas are new route minus current: a duration of 3900 against 3600 left gives
				// 300, shown as "+" and the formatted absolute value; a missing cost on either
				// side counts as 0.
				val timeDelta = duration - timeLeft

				val distanceDelta = distance - distanceLeft

				val costDelta = (cost ?: 0.0f) - (costInPounds ?: 0.0f)

				val timeText = formatDuration(abs(timeDelta), sessionContext.resources, false, false)
				val distanceText = formatDistance(abs(distanceDelta), sessionContext.resources)
				val costText = formatCost(abs(costDelta), sessionContext.resources, false)

				// Zero deltas are left out and non-zero ones are joined with " · ", with a
				// non-breaking space after each sign; when all three are equal the text is empty
				// but still non-null, so the row counts as done.
				var sb = ""

				if (timeDelta != 0L) {
					sb += (if (timeDelta < 0L) "-" else "+") + "\u00A0" + timeText
				}

				if (distanceDelta != 0.0) {
					val sign = if (distanceDelta < 0.0) "-" else "+"
					if (sb.length > 0) {
						sb += " · "
					}
					sb += sign + "\u00A0" + distanceText
				}

				if (costDelta != 0.0f) {
					val sign = if (costDelta < 0.0f) "-" else "+"
					if (sb.length > 0) {
						sb += " · "
					}
					sb += sign + "\u00A0" + costText
				}

				screen.firstRowText = sb

				// firstRowText was just set, so this effectively waits on secondRowText.
				if (screen.firstRowText != null && screen.secondRowText != null) {
					screen.loadingTimer.stop()

					screen.updatePadding()
				}
				return
			}

			log("SPS $distanceLeft, $timeLeft, $response")

			// A non-null message here also counts as a finished first row for the check in
			// updateRouteSummary.
			screen.firstRowText = sessionContext.getText(R.string.searching)
		}

		@JvmStatic
		fun updateRouteSummary(screen: SearchPreviewScreen, response: RouteSummaryResponseReceived?)
		{
			val sessionContext = screen.carContext

			if (response == null) {
				// Like the first row, this non-null message counts as finished for the both-set
				// check.
				screen.secondRowText = sessionContext.getText(R.string.searching)
				return
			}

			val durationText = formatDuration(response.summary().duration, sessionContext.resources, false, false)

			val distance = response.summary().distance.toDouble()

			var text = durationText + " · " + formatDistance(distance, sessionContext.resources)

			val cost = response.summary().cost
			// The cost part is added only when the route has a cost.
			if (cost != null) {
				text = text + " · " + formatCost(cost, sessionContext.resources, false)
			}

			screen.secondRowText = text

			if (screen.firstRowText != null && screen.secondRowText != null) {
				screen.loadingTimer.stop()

				screen.updatePadding()
			}
		}
	}

	// Requires locationToShow, so it must not run before onResume has set it.
	override fun onGetTemplate(): Template
	{
		val map = MapTemplate.Builder()

		setHeader(map, carContext, locationToShow.label ?: "", Action.BACK)

		val itemListBuilder = ItemList.Builder()

		val rowBuilder3 = Row.Builder()

		// The span over index 0..1 puts the icon over the first of the two leading spaces.
		val currentRouteTitle = SpannableString("  " + carContext.getText(R.string.current_route))

		val icon: IconCompat =
			if (navigationController.isRouteMode())
				IconCompat.createWithResource(carContext, R.drawable.ic_tag)
			else
				IconCompat.createWithResource(carContext, R.drawable.ic_map_icon_0)

		currentRouteTitle.setSpan(CarIconSpan.create(CarIcon.Builder(icon).build()), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

		rowBuilder3.setTitle(currentRouteTitle)

		// While either result is pending, route mode shows its fixed first-row message and other
		// modes show the loading text.
		rowBuilder3.addText(
			if (firstRowText == null || secondRowText == null) {
				if (navigationController.isRouteMode())
					SpannableString(firstRowText)
				else
					emptyText
			} else
				SpannableString(firstRowText)
		)

		// The current-route row cannot be chosen in route mode.
		rowBuilder3.setEnabled(!navigationController.isRouteMode())

		rowBuilder3.setBrowsable(true)

		// The second argument tells the two rows apart in the click listener.
		rowBuilder3.setOnClickListener(RowClickListener(this, 0))

		itemListBuilder.addItem(rowBuilder3.build())

		val rowBuilder4 = Row.Builder()

		val compareRouteTitle = SpannableString("  " + carContext.getText(R.string.compare_route))

		val icon2: IconCompat = IconCompat.createWithResource(carContext, R.drawable.ic_map_icon_1)

		compareRouteTitle.setSpan(CarIconSpan.create(CarIcon.Builder(icon2).build()), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

		rowBuilder4.setTitle(compareRouteTitle)

		rowBuilder4.addText(
			if (firstRowText == null || secondRowText == null)
				emptyText
			else
				SpannableString(secondRowText)
		)

		rowBuilder4.setBrowsable(true)

		rowBuilder4.setOnClickListener(RowClickListener(this, 1))

		itemListBuilder.addItem(rowBuilder4.build())

		map.setItemList(itemListBuilder.build())

		return map.build()
	}

	// Starts empty; the loading timer replaces it on each tick.
	var emptyText = SpannableString("")

	init {
		// Observes its own lifecycle so that onCreate, onResume and onPause above are called.
		lifecycle.addObserver(this)
	}
}
