package x6

import app.core.protocol.data.objects.PlacePoint as CarParkPoint
import app.core.ui.screen.details.PoiRequest

/** What the navigation place details panel's buttons ask the navigation screen to do. */
interface PlaceDetailsNavigator {
    fun addToRoute(place: PlacePoint)

    fun showRoutes(place: PlacePoint)

    fun setFavorite(place: PlacePoint, favorite: Boolean)

    fun showShortcuts(place: PlacePoint)

    fun share(place: PlacePoint)

    fun addPoi(place: PlacePoint)

    fun editPoi(place: PlacePoint, formatter: PlaceDetailsViewFormatter)

    fun removePoi(place: PlacePoint, formatter: PlaceDetailsViewFormatter)

    /** Centres the map on a car park; null does nothing. */
    fun showLocation(point: CarParkPoint?)
}
