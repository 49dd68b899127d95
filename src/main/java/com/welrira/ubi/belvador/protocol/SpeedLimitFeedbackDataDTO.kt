/*
 * Holds one speed-limit feedback sample for a trip, typed as FeedbackDataDTO.
 */
package com.welrira.ubi.belvador.protocol

data class SpeedLimitFeedbackDataDTO(
    val speedLimit: Long,
    val speed: Double,
    val timestamp: Long,
    val tripId: Long
) : FeedbackDataDTO
