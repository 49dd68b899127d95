package app.core.protocol.data.objects

/**
 * A car park near the shown place: its icon (a drawable id, null for none), where it is, and its
 * distance and travel time as the server formats them.
 */
class CarPark(val icon: Int?, val location: PlacePoint?, val distance: String, val eta: String)
