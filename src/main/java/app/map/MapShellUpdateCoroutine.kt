package app.map

import alternatives.StateInfo
import com.welrira.ui.activity.map.mvvm.MapActivityCreated

suspend fun MapActivityController.MapShellUpdateCoroutine(
    stateInfo: StateInfo,
    event: MapEvent?
) {
    // The hazes preparer is served as the analytics tracker; the same two steps run when the
    // route overview state is added (MapEventHandler2).
    val routeHazesPreparer = hazesPreparer as app.map.render.RouteHazesPreparer
    routeHazesPreparer.execute(
        com.facebook.login.widget.ResultDispatcher(16, MapActivityController.getRouteDisplayMode(stateInfo), routeHazesPreparer)
    )
    routeHazesPreparer.setTextScale(18f)
    // The cast assumes a created registry means the event is MapActivityCreated; any other event
    // throws.
    if (activityRegistry.isCreated) {
        val activity = (event as MapActivityCreated).mapActivity
        locationGate.runWhenLocationEnabled(activity)
    }
}
