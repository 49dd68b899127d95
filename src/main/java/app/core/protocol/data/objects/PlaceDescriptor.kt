package app.core.protocol.data.objects

/** What kind of place a location is (a POI, an address, a favourite...); see [PoiDescriptor]. */
open class PlaceDescriptor
