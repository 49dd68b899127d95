package app.map

import app.cache.scope.NcsScope
import app.settings.prefs.SettingKey2

internal suspend fun NcsScope.mapPointsRefreshJob(mapViewModel: DynamicSpritesHandler) {
    with(mapViewModel) {
        // lock() and unlock() bracket the state change. The same pairing is used in routeStateCopyJob.
        dispatchQueue.lock()
        showPoints = settings.getBoolean(SettingKey2.MAP_SHOW_MY_POINTS)

        val pins = lastState.pins
        with(dispatchQueue) {
            updateUserPoints(pins)
            unlock()
        }
    }
}
