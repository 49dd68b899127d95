package app.map

import alternatives.StateInfo
import com.welrira.ui.activity.map.mvvm.MapActivityCreated

suspend fun MapActivityController.MapShellUpdateCoroutine(
    stateInfo: StateInfo,
    event: MapEvent?
) {
    hazesPreparer.execute(
        com.facebook.login.widget.a_2(16, MapActivityController.getRouteDisplayMode(stateInfo), hazesPreparer)
    )
    hazesPreparer.setTextScale(18f)
    // The cast assumes a created registry means the event is MapActivityCreated; any other event
    // throws.
    if (activityRegistry.isCreated) {
        val activity = (event as MapActivityCreated).mapActivity
        activityLauncher.runWhenLocationEnabled(activity)
    }
}
