/*
 * Holds three feedback-display flags, each off unless it is set to true.
 */
package com.welrira.ubi.belvador.protocol

data class FeedbackConfigDTO(
    val showAccelerationMiscalculation: Boolean = false,
    val showIncorrectSpeedLimit: Boolean = false,
    val showDistractionMiscalculation: Boolean = false
)
