package app.core.protocol.data.objects

import app.core.geo.Landmark

/** Where a place is, and what kind of place it is (null: unknown). */
class PlaceLocation(val landmark: Landmark, val descriptor: PlaceDescriptor? = null)
