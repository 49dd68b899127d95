/*
 * Carries notification toggles for each event severity and two distraction thresholds as mutable
 * properties with defaults; as a data class with no methods, it is compared and copied field by
 * field.
 */
package com.welrira.ubi.belvador.protocol

data class ODAPresentationDTO(
    var notifyInProgressEvents: Boolean = false,
    var notifyZeroPenaltyEvents: Boolean = false,
    var notifyModerateEvents: Boolean = true,
    var notifyMediumEvents: Boolean = true,
    var notifyStrongEvents: Boolean = true,
    var notifyDistraction: Boolean = false,
    var distractionHighThreshold: Double = 0.66,
    var distractionMediumThreshold: Double = 0.33
)
