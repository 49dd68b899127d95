/*
 * Gates an action on location access by first asking the activity's permission handler for fine
 * location and then asking its location result handler whether GPS is on. After each step it fires
 * the matching success or failure callback. `onEnabled` runs only when the settings step reports
 * true.
 */
package app.coroutine

import debug.DebugLog
import app.permission.ServiceBoundActivity
import app.support.DateFormatter

class LocationGate {

    suspend fun runWhenLocationEnabled(
        activity: ServiceBoundActivity,
        required: Boolean = true,
        onSettingsFailed: Function0<Unit> = {},
        onSettingsOk: Function0<Unit> = {},
        onPermissionDenied: Function0<Unit> = {},
        onPermissionGranted: Function0<Unit> = {},
        onEnabled: Function0<Unit> = {}
    ) {
        val now = DateFormatter.formatNow()
        DebugLog.log("ATGALPR r $activity, $required, $now")

        val granted = requestFineLocation(activity, onPermissionGranted, onPermissionDenied)
        // When `required` is false, a denied permission still goes on to the settings check.
        if (!granted && required) return

        val enabled = ensureLocationSettings(activity, onSettingsOk, onSettingsFailed)
        if (enabled) {
            onEnabled()
        }
    }

    suspend fun ensureLocationSettings(
        activity: ServiceBoundActivity,
        onSuccess: Function0<Unit>,
        onFailure: Function0<Unit>
    ): Boolean {
        // A missing `locationResultHandler` gives null, which counts as failure.
        val ok = activity.locationResultHandler?.checkGpsEnabled()
        if (ok == true) {
            onSuccess()
            return true
        }
        onFailure()
        return false
    }

    suspend fun requestFineLocation(
        activity: ServiceBoundActivity,
        onSuccess: Function0<Unit>,
        onFailure: Function0<Unit>
    ): Boolean {
        val granted = activity.permissionHandler?.askPermission(
            "android.permission.ACCESS_FINE_LOCATION"
        )
        // A missing `permissionHandler` also yields null and is treated as denied.
        return if (granted == true) { onSuccess(); true } else { onFailure(); false }
    }
}
