package app.core.geo

/** A map point that has a postal address; any part of the address may be missing. */
class AddressLandmark(
    latitude: Double,
    longitude: Double,
    val street: String? = null,
    val houseNumber: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
) : Landmark(latitude, longitude)
