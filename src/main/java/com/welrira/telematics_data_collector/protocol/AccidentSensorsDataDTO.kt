/*
 * Groups GPS positions and acceleration samples under one accident's id, for Kotlin or Java
 * serialization.
 */
package com.welrira.telematics_data_collector.protocol

import app.support.UuidSerializer
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * With defaults, accidentId is a fresh random UUID that matches no accident.
 */
@Serializable
data class AccidentSensorsDataDTO(
    @Serializable(with = UuidSerializer::class)
    val accidentId: UUID = UUID.randomUUID(),
    val positions: List<GpsPositionDTO> = emptyList(),
    val accelerations: List<AccelerationDTO> = emptyList()
) : java.io.Serializable {

    // Lists only the sizes of the sample lists
    override fun toString(): String =
        "AccidentSensorsDTO(id=$accidentId, positions=${positions.size}, accelerations=${accelerations.size})"
}
