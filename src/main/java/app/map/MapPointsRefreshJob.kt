package app.map

import app.cache.scope.NcsScope
import app.settings.prefs.SettingKey2

internal suspend fun NcsScope.mapPointsRefreshJob(mapViewModel: DynamicSpritesHandler) {
    with(mapViewModel) {
        // a() and c() bracket the state change. The same pairing is used in routeStateCopyJob.
        dispatchQueue.a()
        showPoints = settings.getBoolean(SettingKey2.MAP_SHOW_MY_POINTS)

        val pins = spritesState.pins
        with(dispatchQueue) {
            updateUserPoints(pins)
            c()
        }
    }
}
