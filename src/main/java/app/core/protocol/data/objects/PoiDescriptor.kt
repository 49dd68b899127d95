package app.core.protocol.data.objects

/** A location that is a POI of the category [categoryId] (0: no category). */
class PoiDescriptor(val categoryId: Int) : PlaceDescriptor()
