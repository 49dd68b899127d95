package app.navigation

import app.model.FavoriteLocation
import app.model.LocationList
import app.route.sync2.SuggestionsFetcher

/** The saved places with [tag] (all tags when null) that are not on [routeSegment]. */
@Suppress("UNCHECKED_CAST")
internal fun SuggestionsFetcher.savedPlaces(tag: String? = null, routeSegment: LocationList? = null): List<FavoriteLocation> =
    filterSuggestions(tag, routeSegment) as List<FavoriteLocation>

/** The saved places tagged [tag] that are not on [routeSegment]. */
internal fun SuggestionsFetcher.find(tag: String, routeSegment: LocationList?): List<FavoriteLocation> =
    savedPlaces(tag, routeSegment)
