/*
 * Holds one three-axis acceleration reading for serialization. The timestamp is in epoch
 * milliseconds and defaults to the time of construction, and the source defaults to UNKNOWN.
 */
package com.welrira.telematics_data_collector.protocol

import views.ViewUtils
import app.telemetry.InstantTimestamp
import app.telemetry.TimePoint
import kotlinx.serialization.Serializable

@Serializable
public data class AccelerationDTO (
    public val x: Double = 0.0,
    public val y: Double = 0.0,
    public val z: Double = 0.0,
    public val timestamp: Long = ViewUtils.now().epochMillis,
    public val source: String = "UNKNOWN"
) : java.io.Serializable {
    /**
     * Accepts only an InstantTimestamp; any other TimePoint makes the cast throw
     * ClassCastException.
     */
    constructor(
        x: Double,
        y: Double,
        z: Double,
        timestamp: TimePoint,
        source: String
    ) : this(x, y, z, (timestamp as InstantTimestamp).epochMillis, source)
}
