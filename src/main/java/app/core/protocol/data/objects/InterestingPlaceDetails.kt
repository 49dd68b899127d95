package app.core.protocol.data.objects

import app.core.geo.Landmark

/**
 * The extra details the server has for a place: its point, contact entries (each null when
 * absent), description and opening hours. [activeElements] lists the contact entries present
 * ("phone", "email", "www").
 */
class InterestingPlaceDetails(
    val landmark: Landmark?,
    val phones: CharSequence? = null,
    val emails: CharSequence? = null,
    val webPages: CharSequence? = null,
    val description: String? = null,
    val openingHours: CharSequence? = null,
) {
    val activeElements: List<String>
        get() = listOfNotNull(
            phones?.let { "phone" },
            emails?.let { "email" },
            webPages?.let { "www" },
        )
}
