/*
 * Distraction feedback payload: a timestamp plus the owning trip's id.
 */
package com.welrira.ubi.belvador.protocol

data class DistractionFeedbackDataDTO(
	val timestamp: Long,
	val tripId: Long
) : FeedbackDataDTO
