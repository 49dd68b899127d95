package app.core.protocol.data.objects

/** A place shown in the place details panel: its name and location, either may be missing. */
class Place(val name: String?, val location: PlaceLocation?)
