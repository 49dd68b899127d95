/*
 * Chooses between starting a route at once and running a normal search for query. It fetches the
 * first suggestion off the main thread, then looks for a saved location in routeRepository whose
 * landmark converts to the same point. If that location's label matches the home or work shortcut,
 * it starts a route to the suggestion and opens the Navigation screen with the start data.
 * Otherwise it calls owner.startSearch.
 */
package app.navigation

import app.debug.DebugLog
import conversions.FeatureIterator
import app.map.NavigationSession
import app.model.FavoriteLocation
import app.poi.ShortcutMatcher
import app.support.NavigationData
import app.support.ArgumentKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HandleFirstSuggestionCoroutine(
    private val owner: AndroidAutoSession,
    private val query: String
) {
    suspend fun invokeSuspend() {
        val owner = owner
        val firstSuggestion = withContext(Dispatchers.Default) {
            FetchSearchSuggestionsCoroutine(owner, query).invokeSuspend()
        }
        DebugLog.log("CSe hI first suggestion: $firstSuggestion")
        val firstSuggestionPoint = firstSuggestion?.location?.location?.landmark?.let { landmark ->
            FeatureIterator.toLatLng(landmark)
        }
        DebugLog.log("CSe iHOWP $firstSuggestionPoint")
        @Suppress("UNCHECKED_CAST")
        val userLocations = owner.routeRepository.locations as List<FavoriteLocation>?
        val matchedLocation = userLocations?.firstOrNull { location ->
            val locationPoint = FeatureIterator.toLatLng(location.location.landmark)
            val suggestionPoint = firstSuggestion?.location?.location?.landmark?.let { landmark ->
                FeatureIterator.toLatLng(landmark)
            }
            // Points are compared with equals on the converted values, so only exactly equal
            // coordinates match.
            locationPoint == suggestionPoint
        }
        if (matchedLocation != null) {
            val shortcutMatcher = owner.settingsRepository
            val label = matchedLocation.label
            val matchedShortcut = shortcutMatcher.matchLabel(label)
            if (matchedShortcut ==
                ShortcutMatcher.HOME_POINT || matchedShortcut == ShortcutMatcher.WORK_POINT
            ) {
                DebugLog.log("CSe iHOWP true, $firstSuggestion")
                val navigation = owner.mapLayers as NavigationSession
                // The route goes to the suggestion's own location, not the saved one.
                val destination = firstSuggestion!!.location.location
                val startRouteData = navigation.startRouteToDestination(destination)
                val screenManager = owner.screenManager
                val route = ScreenType.Navigation
                val dataToPass = setOf(NavigationData(ArgumentKey.NAVIGATION_START_DATA, startRouteData))
                screenManager.navigateTo(route, dataToPass)
                return
            }
        }
        DebugLog.log("CSe iHOWP false, $firstSuggestion")
        // Reached with no suggestion, no saved match, or a label other than home or work.
        owner.startSearch(query, false, false)
    }
}
