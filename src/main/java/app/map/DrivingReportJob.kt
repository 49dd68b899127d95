/*
 * Marks the session as started, waits, then logs a driving-with-navigation event whose MODE tells
 * whether a car is connected, then clears the flag and closes and drops the pending scope.
 */
package app.map

import android.os.Bundle
import app.events.ActionParser as AnalyticsLogger
import app.cache.scope.NcsScope
import kotlinx.coroutines.delay

internal suspend fun NcsScope.drivingReportJob(navigationManager: NavigationSession) {
    navigationManager.started.set(true)
    // 5 × 60 × 1000 = 300000 ms, so the event is logged after five minutes.
    delay(5L * 60L * 1000L)
    with(navigationManager.environment) {
        val bundle = Bundle()
        bundle.putString("MODE", if (carConnection.connected.get()) "ANDROID_AUTO" else "APP")
        AnalyticsLogger.logEvent("user_driving_with_navigation", null, bundle, 20, analytics)
    }
    navigationManager.started.set(false)
    navigationManager.pendingJob?.let { NcsScope.closeConnection(it) }
    navigationManager.pendingJob = null
}
