package geo

/** A position answer of a location provider: where the place is. */
class LocationResult(val location: GeoLocation) {
    override fun toString(): String = "LocationResult($location)"
}
