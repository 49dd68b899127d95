package x6

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.core.protocol.data.objects.NearbyCarParks
import k2.ContactDetails
import m3.TravelData

/**
 * State of the navigation place details panel (NavPlaceDetailsPanelScreen): the place, travel data
 * to it, its contact details and their loading flag, nearby car parks, the POI buttons, whether the
 * header button adds the place to the route (during navigation) or shows routes, and whether it is
 * a favourite. Clicks go to [navigator]; nothing happens while no place is shown.
 */
open class PlaceDetailsViewModel(private val navigator: PlaceDetailsNavigator) {
    private val place = ObservableField<PlacePoint>()
    private val travelData = ObservableField<TravelData>()
    private val contactDetails = ObservableField<ContactDetails>()
    private val loading = ObservableBoolean(false)
    private val nearbyCarParks = ObservableField<NearbyCarParks>()
    private val buttonState = ObservableField<ButtonState>()
    private val showNavigationButton = ObservableBoolean(false)
    private val favorite = ObservableBoolean(false)

    fun place(): ObservableField<PlacePoint> = place
    fun travelData(): ObservableField<TravelData> = travelData
    fun contactDetails(): ObservableField<ContactDetails> = contactDetails
    fun loading(): ObservableBoolean = loading
    fun nearbyCarParks(): ObservableField<NearbyCarParks> = nearbyCarParks
    fun buttonState(): ObservableField<ButtonState> = buttonState
    fun showNavigationButton(): ObservableBoolean = showNavigationButton

    fun isFavorite(): Boolean = favorite.get()

    fun setFavorite(value: Boolean) {
        favorite.set(value)
        // place observers refresh the favourite button
        place.notifyChange()
    }

    fun onAddToRouteClicked() {
        place.get()?.let(navigator::addToRoute)
    }

    fun onShowRoutesClicked() {
        place.get()?.let(navigator::showRoutes)
    }

    fun onFavoriteClicked() {
        val current = place.get() ?: return
        val value = !isFavorite()
        setFavorite(value)
        navigator.setFavorite(current, value)
    }

    fun onShortcutsClicked() {
        place.get()?.let(navigator::showShortcuts)
    }

    fun onShareClicked() {
        place.get()?.let(navigator::share)
    }

    fun onAddPoiClicked() {
        place.get()?.let(navigator::addPoi)
    }

    fun onEditPoiClicked(formatter: PlaceDetailsViewFormatter) {
        place.get()?.let { navigator.editPoi(it, formatter) }
    }

    fun onRemovePoiClicked(formatter: PlaceDetailsViewFormatter) {
        place.get()?.let { navigator.removePoi(it, formatter) }
    }

    /** Centres on the nearest car park, the one the panel shows; nothing before any result. */
    fun onNearbyCarParksClicked() {
        val carParks = nearbyCarParks.get() ?: return
        if (!carParks.isEmpty()) {
            navigator.showLocation(carParks.items.first().location)
        }
    }

    /**
     * Shows [newPlace] (null: no place); when the place changes, the travel data, contact details
     * and car parks of the previous place are cleared.
     */
    fun update(newPlace: PlacePoint?) {
        if (place.get() !== newPlace) {
            travelData.set(null)
            contactDetails.set(null)
            nearbyCarParks.set(null)
        }
        place.set(newPlace)
    }
}
