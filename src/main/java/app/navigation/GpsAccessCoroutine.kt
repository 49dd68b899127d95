/*
 * Suspends until the activity's GPS check returns, logs the result, clears waitingForGps and then
 * reruns the activity's requirement checks.
 */
package app.navigation

import com.welrira.androidauto.AndroidAutoActivity
import debug.DebugLog
import actions.ActionParser

class GpsAccessCoroutine(private val activity: AndroidAutoActivity) {
    suspend fun run() {
        val result = activity.locationResultHandler.checkGpsEnabled()
        ActionParser.logFlag("AAA cR gps access request result: ", result)
        activity.waitingForGps = false
        activity.checkRequirements()
    }
}
