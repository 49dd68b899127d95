/*
 * Once location is enabled for the activity, runs an ActionRunner with the map event; a null
 * activity returns without doing anything.
 */
package app.map

import app.compose.ActionRunner
import com.welrira.ui.activity.map.MapActivity

suspend fun MapActivityController.ActivityLaunchCoroutine(
    activity: MapActivity?,
    mapEvent: MapEvent?
) {
    locationGate.runWhenLocationEnabled(
        activity ?: return,
        onEnabled = { ActionRunner(13, this, mapEvent).invoke() }
    )
}
