package app.navigation

import android.widget.Toast
import androidx.car.app.model.OnClickListener
import app.analytics2.AnalyticsEvents
import app.common.log
import app.map.NavigationSession
import app.support.ArgumentKey
import app.support.NavigationData
import com.welrira.R

/**
 * Click on one of the two result rows of the search preview: [kind] 0 adds the previewed place as
 * a waypoint of the route being driven, any other kind starts a new route to it. Either way the
 * tap is tracked, nothing starts while GPS is off or unavailable, and on start the preview (and
 * any search and old navigation screens) make way for one navigation screen.
 */
class RowClickListener(
    private val screen: SearchPreviewScreen,
    private val kind: Int,
) : OnClickListener {
    override fun onClick() {
        val addWaypoint = kind == 0
        log(if (addWaypoint) "SPS hAWOC" else "SPS hSNROC")
        // false marks the add-waypoint tap, true the new-route tap.
        screen.eventTracker.track(AnalyticsEvents.routePreviewDialogTapEvent(!addWaypoint))

        val gps = screen.locationStatusProvider.getGpsStatus()
        if (!(gps.available && gps.enabled)) {
            log("SPS gps off $gps")
            return
        }

        val session = screen.navigationSessionHolder as NavigationSession
        val place = screen.locationToShow
        val startData = if (addWaypoint) {
            // Without a route being driven there is nothing to add the waypoint to.
            val route = session.fetchCurrentRoute() ?: return
            session.startRoute(screen.addLocationWaypoint(route, place))
        } else {
            session.startRouteToDestination(place.location.location)
        }

        val manager: ScreenManager = screen.screenManager
        manager.remove(screen)
        manager.removeAllOfType(ScreenType.Navigation)
        val arguments = linkedSetOf(NavigationData(ArgumentKey.NAVIGATION_START_DATA, startData))
        // ADD_WAYPOINT tells the navigation screen that this start extends the current route.
        if (addWaypoint) arguments.add(NavigationData(ArgumentKey.ADD_WAYPOINT, true))
        manager.showScreenOfType(ScreenType.Navigation, arguments)
        manager.removeAllOfType(ScreenType.Search)
        if (addWaypoint) {
            Toast.makeText(screen.carContext, screen.carContext.getText(R.string.toast_going_to_destination), Toast.LENGTH_SHORT).show()
        }
    }
}
