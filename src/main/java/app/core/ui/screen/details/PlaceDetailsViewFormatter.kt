package app.core.ui.screen.details

import androidx.databinding.ObservableField
import app.core.geo.AddressLandmark
import app.core.geo.Landmark
import app.core.protocol.data.objects.PlaceDetails

/**
 * Formatting for the place details panel: category names from [categoryProvider], addresses, and
 * the shown place's details ([placeDetails], set by the panel when they arrive).
 */
class PlaceDetailsViewFormatter(val categoryProvider: CategoryProvider) {
    val placeDetails: ObservableField<PlaceDetails> = ObservableField()

    /**
     * "Street number, postal code city" from the parts present; null for a point without an
     * address or with none of the parts.
     */
    fun formatAddress(landmark: Landmark?): String? {
        val address = landmark as? AddressLandmark ?: return null
        val streetPart = listOfNotNull(address.street, address.houseNumber)
            .filter { it.isNotBlank() }.joinToString(" ")
        val cityPart = listOfNotNull(address.postalCode, address.city)
            .filter { it.isNotBlank() }.joinToString(" ")
        return listOf(streetPart, cityPart).filter { it.isNotEmpty() }.joinToString(", ").ifEmpty { null }
    }
}
