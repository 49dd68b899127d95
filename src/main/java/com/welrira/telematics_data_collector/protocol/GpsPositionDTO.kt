/*
 * Describes one GPS fix as a data class that both kotlinx.serialization and Java serialization can
 * handle. Every property has a default, so a no-argument construction works. The timestamp is in
 * epoch milliseconds and defaults to ViewUtils.now() at construction time. Both secondary
 * constructors resolve a millisecond value and delegate to the primary one.
 */
package com.welrira.telematics_data_collector.protocol

import views.ViewUtils
import app.telemetry.InstantTimestamp
import app.telemetry.TimePoint
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class GpsPositionDTO(
  var position: LocationDTO = LocationDTO(0.0, 0.0),
  var timestamp: Long = ViewUtils.now().epochMillis,
  var speedMps: Double = 0.0,
  var bearing: Double = 0.0,
  var accuracy: Double = 0.0,
  var movementType: MovementType = MovementType.UNKNOWN,
  var locationProvider: LocationProvider = LocationProvider.UNKNOWN,
  var metadata: Map<String,String> = emptyMap()
) : JavaSerializable {
  /**
   * The time must be an InstantTimestamp, because it is cast to read epochMillis; any other
   * TimePoint fails with a ClassCastException.
   */
  @Suppress("unused")
  constructor(position: LocationDTO, time: TimePoint, speedMps: Double, bearing: Double, accuracy: Double, movementType: MovementType, locationProvider: LocationProvider, metadata: Map<String, String>)
    : this(position, (time as InstantTimestamp).epochMillis, speedMps, bearing, accuracy, movementType, locationProvider, metadata);

  /**
   * Omits the time and stamps the fix with the current moment instead.
   */
  @Suppress("unused")
  constructor(position: LocationDTO, speedMps: Double, bearing: Double, accuracy: Double, movementType: MovementType, locationProvider: LocationProvider, metadata: Map<String, String>)
    : this(position,ViewUtils.now().epochMillis, speedMps, bearing, accuracy, movementType, locationProvider, metadata);
}
