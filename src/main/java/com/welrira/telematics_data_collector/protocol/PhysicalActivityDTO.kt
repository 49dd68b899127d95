/*
 * Serializable snapshot of detected activities and transitions with an epoch-millisecond
 * timestamp. The timestamp defaults to ViewUtils.now() at construction.
 */
package com.welrira.telematics_data_collector.protocol

import app.telemetry.InstantTimestamp
import app.telemetry.TimePoint
import views.ViewUtils
import kotlinx.serialization.Serializable

@Serializable
data class PhysicalActivityDTO(
    val detectedActivities: List<PhysicalActivityDetailsDTO>,
    val transitions: List<PhysicalActivityTransitionDetailsDTO>,
    val timestamp: Long = ViewUtils.now().epochMillis
) : java.io.Serializable {
    /**
     * Accepts any TimePoint but works only with an InstantTimestamp; any other kind throws
     * ClassCastException.
     */
    constructor(detectedActivities: List<PhysicalActivityDetailsDTO>,
                transitions: List<PhysicalActivityTransitionDetailsDTO>,
                timestamp: TimePoint
    ) : this(
        detectedActivities,
        transitions,
        (timestamp as InstantTimestamp).epochMillis
    )
}
