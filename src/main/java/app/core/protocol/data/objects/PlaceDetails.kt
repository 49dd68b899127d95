package app.core.protocol.data.objects

import app.core.geo.Landmark

/** A place's extra details as the place details panel shows them (see toPlaceDetails). */
class PlaceDetails(
    val landmark: Landmark?,
    val phones: CharSequence?,
    val emails: CharSequence?,
    val webPages: CharSequence?,
    val description: String?,
    val spannedHours: CharSequence?,
) {
    fun hasDescription(): Boolean = !description.isNullOrBlank()
}
