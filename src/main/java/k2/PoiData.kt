package k2

/** The source of a point that is a POI; carries its category id. */
typealias PoiData = app.core.protocol.data.objects.PoiDescriptor
