/*
 * Pairs a transition type with the movement type it applies to, serializable through both
 * kotlinx.serialization and Java serialization.
 */
package com.welrira.telematics_data_collector.protocol

import java.io.Serializable

@kotlinx.serialization.Serializable
data class PhysicalActivityTransitionDetailsDTO(
    val transitionType: TransitionType,
    val movementType: MovementType
) : Serializable
