package geopoints

import com.mapbox.mapboxsdk.geometry.LatLng
import geo.FixedCoordinate

/** The map position as the app's geographic point. */
fun LatLng.toGeoPoint(): FixedCoordinate = FixedCoordinate(latitude, longitude)
