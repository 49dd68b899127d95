/*
 * Kinds of movement a position can have; toDTO here always writes UNKNOWN.
 */
package com.welrira.telematics_data_collector.protocol

enum class MovementType {
    UNKNOWN,
    STATIONARY,
    ON_FOOT,
    CYCLING,
    IN_VEHICLE
}
