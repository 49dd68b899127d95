package app.navigation

import androidx.car.app.CarToast
import app.debug.DebugLog
import app.pointlist.PointListItem
import app.util4.AppHelpers

class FetchSearchSuggestionsCoroutine(
    private val owner: NavigationController,
    private val query: String
) {
    /**
     * Returns the first suggestion near the last known or default location, or null after showing
     * a toast on failure.
     */
    suspend fun invokeSuspend(): PointListItem? {
        val owner = owner
        val lastLocation = owner.initialLocationManager.lastKnownLocation()
        val starting = if (lastLocation != null) {
            lastLocation.point
        } else {
            owner.initialLocationManager.defaultLocation()
        }
        val source = owner.externalSearchSuggestionsProvider
        val locationFlow = AppHelpers.wrapEntryInFlow(starting)
        val deferred = source.fetchSuggestions(locationFlow, query, limit = 1)
        return try {
            val suggestions = deferred.await()
            // Throws on an empty list, which the catch turns into null with the same toast.
            suggestions.first()
        } catch (e: Exception) {
            DebugLog.log("CSe tTNTA ex $e")
            CarToast.makeText(owner.carContext, 2131952079, CarToast.LENGTH_LONG).show()
            null
        }
    }
}
