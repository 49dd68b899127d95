package geo

/** A located place: its coordinate. */
class GeoLocation(val coordinate: FixedCoordinate) {
    override fun toString(): String = "GeoLocation($coordinate)"
}
