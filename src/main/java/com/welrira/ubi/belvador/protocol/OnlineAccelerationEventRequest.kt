package com.welrira.ubi.belvador.protocol

import java.util.Date

/**
 * All fields are required and non-null, so a request cannot be built with any value missing.
 */
data class OnlineAccelerationEventRequest(
        val type: String,
        val acceleration: Double,
        val timestamp: Date,
        val startSpeed: Double,
        val toSpeed: Double,
        val prevBehaviour: String,
        val afterBehaviour: String,
        val startSpeedLimit: Short,
        val toSpeedLimit: Short
)
