/*
 * Converts between GpsSample and GeoPoint objects and their serializable DTO forms, in both
 * directions. Each conversion builds a new object field by field.
 */
package com.welrira.telematics_data_collector.protocol

import geo.GeoPoint
import gps.GpsSample
import views.ViewUtils

/**
 * Casts location to GeoPoint, so any other location type throws ClassCastException. Movement and
 * provider are always set to UNKNOWN, and the map is always empty.
 */
fun GpsSample.toDTO(): GpsPositionDTO =
    GpsPositionDTO(
        position = (location as GeoPoint).toLocation(),
        timestamp = time.epochMillis,
        speedMps = speedMps,
        bearing = bearing,
        accuracy = accuracy,
        movementType = MovementType.UNKNOWN,
        locationProvider = LocationProvider.UNKNOWN,
        emptyMap()
    )

fun LocationDTO.toLocation(): GeoPoint {
    val point = GeoPoint()
    point.lon = lon
    point.lat = lat
    return point
}

fun GpsPositionDTO.toPosition(): GpsSample =
    GpsSample(position.toLocation(), ViewUtils.fromEpochMillis(timestamp), speedMps, bearing, accuracy)

fun GeoPoint.toLocation(): LocationDTO =
    LocationDTO(lon = lon, lat = lat)
