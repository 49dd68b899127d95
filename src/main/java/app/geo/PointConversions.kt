package app.geo

import com.mapbox.mapboxsdk.geometry.LatLng
import conversions.FeatureIterator
import geo.Point2

/** The map library's LatLng of this point (a coordinate, a landmark or a waypoint). */
fun Point2.toLatLng(): LatLng = FeatureIterator.toLatLng(this)
