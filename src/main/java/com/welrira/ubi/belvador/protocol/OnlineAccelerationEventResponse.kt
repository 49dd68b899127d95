/*
 * Result of an online acceleration event, where every field may be null.
 */
package com.welrira.ubi.belvador.protocol

data class OnlineAccelerationEventResponse(
        val strength: String? = null,
        val penaltyKm: Double? = null,
        val penaltyPercent: Double? = null,
        val penaltyMax: Double? = null
)
