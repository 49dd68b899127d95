package app.core.protocol.data.objects

/** A named point the map can be centred on (a car park's entrance, for example). */
class PlacePoint(val name: String?, val location: PlaceLocation)
