/*
 * Re-applies the view model's lastState with the flag set to true.
 */
package app.map

import app.cache.scope.NcsScope

internal suspend fun NcsScope.mapRouteUpdateJob(mapViewModel: DynamicSpritesHandler) {
    with(mapViewModel) {
        syncState(lastState, true)
    }
}
