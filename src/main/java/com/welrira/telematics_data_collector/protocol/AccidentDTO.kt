/*
 * Carries one accident as a value for Kotlin serialization, with the UUID written through
 * UuidSerializer, and for Java serialization through the Serializable marker.
 */
package com.welrira.telematics_data_collector.protocol

import views.ViewUtils
import app.support.UuidSerializer
import app.telemetry.InstantTimestamp
import app.telemetry.TimePoint
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * Every field has a default, so a bare instance gets a random id, the current epoch-millisecond
 * time and no positions.
 */
@Serializable
data class AccidentDTO(
    @Serializable(with = UuidSerializer::class)
    val id: UUID = UUID.randomUUID(),
    val triggerForce: Double = 0.0,
    val timestamp: Long = ViewUtils.now().epochMillis,
    val triggerSource: String = "",
    val device: String = "",
    val lastPosition: GpsPositionDTO? = null,
    val positions: List<GpsPositionDTO> = emptyList(),
) : java.io.Serializable {
    /**
     * Accepts a TimePoint but casts it to InstantTimestamp to read epochMillis, so any other
     * TimePoint type throws ClassCastException.
     */
    constructor(
        id: UUID,
        triggerForce: Double,
        time: TimePoint,
        triggerSource: String,
        device: String,
        lastPosition: GpsPositionDTO?,
        positions: List<GpsPositionDTO>
    ): this(
        id,
        triggerForce,
        (time as InstantTimestamp).epochMillis,
        triggerSource,
        device,
        lastPosition,
        positions,
    )

    // Lists only the number of positions, not the positions themselves
    override fun toString(): String =
        "AccidentDTO(id=$id, triggerForce=$triggerForce, timestamp=$timestamp, triggerSource='$triggerSource', positions=${positions.size})"
}
