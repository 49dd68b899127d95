/*
 * Waits for the activity's connection result handler to report a connection and logs only on
 * success; a null activity or handler returns early.
 */
package app.map

import debug.DebugLog
import app.permission.ServiceBoundActivity
import com.welrira.ui.activity.map.MapActivity

suspend fun MapActivityController.MapNotifyCoroutine(mapActivity: MapActivity?) {
    DebugLog.log("MAC hNSPNIC 1")
    val activity: ServiceBoundActivity = mapActivity ?: return
    val connectivityGate = activity.bluetoothResultHandler ?: return
    val waitForConnection = connectivityGate.waitForConnection()
    if (waitForConnection) {
        DebugLog.log("MAC hNSPNIC 2")
    }
}
