package app.core.ui.screen.details

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.core.protocol.data.objects.InterestingPlaceDetails
import app.core.protocol.data.objects.NearbyCarParks
import app.core.protocol.data.objects.Place
import app.core.protocol.data.objects.PoiDescriptor
import app.core.services.travel.TravelInfo

/**
 * State of the map's place details panel (PlaceDetailsPanelScreen): the place, travel data to it,
 * its extra details and their loading flag, nearby car parks, whether it is a favourite and which
 * POI buttons apply. The buttons' actions go to [controller].
 */
class PlaceDetailsCombinedViewModel(val controller: PlaceDetailsController) {
    val place: ObservableField<Place> = ObservableField()
    val travelInfo: ObservableField<TravelInfo> = ObservableField()
    val extraData: ObservableField<InterestingPlaceDetails> = ObservableField()
    val extraDataLoading = ObservableBoolean(false)
    val nearbyCarParks: ObservableField<NearbyCarParks> = ObservableField()
    val favorite = ObservableBoolean(false)
    val poiEditMode: ObservableField<PoiEditMode> = ObservableField()

    fun isFavorite(): Boolean = favorite.get()

    fun runAction(action: PlaceDetailsAction) {
        action.execute()
    }

    /** Shows [newPlace] with no data about it yet; the POI buttons follow its kind. */
    fun showPlace(newPlace: Place?, isFavorite: Boolean) {
        place.set(newPlace)
        travelInfo.set(null)
        extraData.set(null)
        nearbyCarParks.set(null)
        favorite.set(isFavorite)
        poiEditMode.set(
            when {
                newPlace == null -> PoiEditMode.HIDDEN
                newPlace.location?.descriptor is PoiDescriptor -> PoiEditMode.EDIT
                else -> PoiEditMode.ADD
            }
        )
    }

    fun createEditPoiRequest(formatter: PlaceDetailsViewFormatter): PoiRequest? =
        place.get()?.let { PoiRequest(it, formatter.placeDetails.get()) }

    /** The request to remove the shown POI; throws when no place is shown (the button is hidden then). */
    fun createRemovePoiRequest(formatter: PlaceDetailsViewFormatter): PoiRequest =
        createEditPoiRequest(formatter) ?: throw IllegalStateException("no place shown")
}
