package app.core.ui.screen.details

import app.core.protocol.data.objects.Place
import app.core.protocol.data.objects.PlacePoint

/** What the place details panel's buttons ask the map screen to do. */
interface PlaceDetailsController {
    fun showRoutes(place: Place)

    fun toggleFavorite(place: Place, favorite: Boolean)

    fun showShortcuts(place: Place)

    fun addToRoute(place: Place)

    fun share(place: Place)

    fun addPoi(place: Place)

    fun editPoi(request: PoiRequest)

    fun removePoi(request: PoiRequest)

    /** Centres the map on [point]; null does nothing. */
    fun showLocation(point: PlacePoint?)
}
