/*
 * Carries one acceleration feedback event; both behaviours and the speed limit may be null, all
 * other fields are required.
 */
package com.welrira.ubi.belvador.protocol

data class AccelerationFeedbackDataDTO(
    val fromSpeed: Double,
    val toSpeed: Double,
    val strengthLevel: String,
    val previousBehaviour: String?,
    val afterBehaviour: String?,
    val speedLimit: Long?,
    val timestamp: Long,
    val tripId: Long
) : FeedbackDataDTO
