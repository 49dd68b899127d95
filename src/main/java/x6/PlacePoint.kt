package x6

import app.core.protocol.data.objects.PlaceDescriptor
import app.core.protocol.data.objects.PlaceLocation

/** The place shown in the navigation place details panel: its name and details, either may be missing. */
class PlacePoint(val name: String?, val details: PointDetails?)

/** Where a shown place is and what it comes from ([source]: a POI, an address...). */
class PointDetails(val source: PlaceDescriptor?, val location: PlaceLocation?)
