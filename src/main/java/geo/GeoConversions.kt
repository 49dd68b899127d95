package geo

import android.location.Location
import com.mapbox.mapboxsdk.geometry.LatLng

/** The location's position as a map point; null for no location. */
fun Location?.toGeoPoint(): FixedCoordinate? = this?.let { FixedCoordinate(it.latitude, it.longitude) }

/** The point as a Mapbox LatLng. */
fun Point2.toLatLng(): LatLng = LatLng(latitude, longitude)
