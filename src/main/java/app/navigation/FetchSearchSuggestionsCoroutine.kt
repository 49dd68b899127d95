/*
 * Fetches search suggestions for query around the current position and returns the first one. The
 * anchor is the repository's last known location, or its fallback location when there is none. Any
 * exception, an empty result included, is logged, shown as a long CarToast and turned into null.
 */
package app.navigation

import androidx.car.app.CarToast
import app.debug.DebugLog
import app.pointlist.PointListItem
import app.model.FavoriteLocation
import app.model.Waypoint
import geo.FixedCoordinate
import geo.GeoRecord
import kotlinx.coroutines.Deferred

class FetchSearchSuggestionsCoroutine(
    private val owner: AndroidAutoSession,
    private val query: String
) {
    suspend fun invokeSuspend(): PointListItem? {
        val owner = owner
        val lastLocation = owner.poiRepository.lastKnownLocation
        val starting = if (lastLocation != null) {
            FixedCoordinate.from(lastLocation.location)
        } else {
            owner.poiRepository.fallbackLocation
        }
        val source = owner.preferences
        // The search is anchored at the starting point, as a location without a name.
        val anchor = FavoriteLocation(Waypoint(GeoRecord(starting, null, null), null, null, null))
        val deferred = source.searchSuggestions(anchor, query, null, null, 1) as Deferred<*>
        return try {
            val suggestions = deferred.await() as List<*>
            // first() throws on an empty list, which lands in the catch below.
            suggestions.first() as PointListItem
        } catch (e: Exception) {
            DebugLog.log("CSe tTNTA ex $e")
            CarToast.makeText(owner.carContext, 2131952079, CarToast.LENGTH_LONG).show()
            null
        }
    }
}
