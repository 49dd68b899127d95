/*
 * Copies the sprite state while dispatchQueue is locked and lets the callback change the copy on
 * the default dispatcher. It then syncs the copy and makes it the new lastState before unlocking.
 */
package app.map

import alternatives.DynamicSpritesState
import alternatives.PublicTransportModelSets
import app.cache.scope.NcsScope
import app.map3.MapWaypointLandmark
import java.util.HashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NcsScope.routeStateCopyJob(
    mapViewModel: DynamicSpritesHandler,
    callback: (DynamicSpritesState) -> Unit
) {
    with(mapViewModel) {
        dispatchQueue.lock()

        val current = lastState

        // Each collection goes into a new set, so callback changes to the sets do not reach
        // lastState; waypoints keep the order of MapWaypointLandmark.COMPARATOR.
        val copy = DynamicSpritesState(
            HashSet(current.warnings),
            HashSet(current.pins),
            HashSet(current.highlights),
            current.waypoints.toCollection(java.util.TreeSet(MapWaypointLandmark.COMPARATOR)),
            HashSet(current.routeBalloons),
            HashSet(current.slowdownBalloons),
            HashSet(current.speedLimits),
            PublicTransportModelSets(
                HashSet(current.publicTransport.stops),
                HashSet(current.publicTransport.lineChanges)
            ),
            current.publicTransportBubble
        )

        withContext(Dispatchers.Default) {
            callback(copy)
        }
        syncState(copy, false)

        // lastState is replaced before unlock, while the lock is still held.
        lastState = copy
        dispatchQueue.unlock()
    }
}
