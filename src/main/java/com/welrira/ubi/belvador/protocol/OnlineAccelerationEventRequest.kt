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
) {
    /**
     * The same request under the names the event validation uses: force is the acceleration, time
     * the timestamp, and the behaviours and speed limits those before and after the event.
     */
    constructor(
        type: String,
        time: Date,
        force: Double,
        fromSpeed: Double,
        toSpeed: Double,
        previousBehaviour: String,
        followingBehaviour: String,
        currentSpeedLimitAtStart: Short,
        currentSpeedLimitAtEnd: Short
    ) : this(
        type, force, time, fromSpeed, toSpeed, previousBehaviour, followingBehaviour,
        currentSpeedLimitAtStart, currentSpeedLimitAtEnd
    )
}
