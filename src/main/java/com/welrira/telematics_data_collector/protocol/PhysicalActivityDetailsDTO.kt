/*
 * Pairs a movement type with an integer confidence, serializable through both
 * kotlinx.serialization and Java serialization.
 */
package com.welrira.telematics_data_collector.protocol

import java.io.Serializable

@kotlinx.serialization.Serializable
data class PhysicalActivityDetailsDTO(
    val movementType: MovementType,
    val confidence: Int
) : Serializable
