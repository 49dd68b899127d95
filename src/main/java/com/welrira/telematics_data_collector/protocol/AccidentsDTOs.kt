/*
 * Converts an Accident into the wire DTO.
 */
package com.welrira.telematics_data_collector.protocol

import accident.model.Accident
import gps.GpsSample

/**
 * Casts each position to GpsSample before converting, so other element types throw
 * ClassCastException; lastPosition stays null when absent.
 */
internal fun Accident.toDTOWithoutAccelerations(): AccidentDTO =
    AccidentDTO(
        id = this.accidentId,
        triggerForce = this.triggerForce,
        time = this.timestamp,
        triggerSource = this.triggerSource,
        device = this.device,
        lastPosition = this.lastPosition?.toDTO(),
        positions = this.positions.map { (it as GpsSample).toDTO() }
    )
