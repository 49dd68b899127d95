package app.core.protocol.data.objects

/** The car parks near a place, nearest first. */
class NearbyCarParks(val items: List<CarPark>) {
    fun isEmpty(): Boolean = items.isEmpty()
}
