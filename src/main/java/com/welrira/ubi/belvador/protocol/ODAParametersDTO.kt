/*
 * Holds detection tuning values as mutable constructor properties with defaults, and exposes each
 * through an accessor function of the same name. It also has a set of stops settings whose
 * accessors return hard-coded values. Because this is a data class, equals, hashCode, toString and
 * copy cover only the ten constructor properties. The stops values are therefore identical in
 * every instance, and callers cannot change them.
 */
package com.welrira.ubi.belvador.protocol

data class ODAParametersDTO(
    var enableSensors: Boolean = true,
    var enableAccelerationsFromSensors: Boolean = false,
    var enableAccelerationsFromGps: Boolean = true,
    var prevBehaviourLookbackWindow: Long = 7_000,
    var afterBehaviourLookbackWindow: Long = 7_000,
    var distractionGravityRatioThreshold: Double = 0.95,
    var distractionGravitySmoothingTime: Long = 5_000,
    var distractionMinSpeed: Double = 10.0,
    var distractionDrivingWindow: Long = 10_000,
    var distractionPublishInvalid: Boolean = false
) {
    /**
     * Every stops accessor from here through stopsForceDetectingBetweenTrips returns a literal
     * that no property backs, so changing one means editing its body.
     */
    fun stopsEnabled(): Boolean {
        return false
    }
    fun stopsMinTimeSeconds(): Long {
        return 30
    }
    fun stopsHigherVoltage(): Double {
        return 13.3
    }
    fun stopsPositionsRangeRadiusKm(): Double {
        return 0.05
    }
    fun stopsBroaderRange(): Boolean {
        return true
    }
    fun stopsMaxSpeedMpS(): Double {
        return 2.77
    }
    fun stopsMaxDurationOnEngineMsPerTelemetryEntry(): Long {
        return 1000
    }
    fun stopsFilterOutPositionsOutOfTripBounds(): Boolean {
        return false
    }
    fun stopsUseLastPositionForFluctuations(): Boolean {
        return false
    }
    fun stopsForceDisableFluctuationFilter(): Boolean {
        return true
    }
    fun stopsForceDetectingBetweenTrips(): Boolean {
        return false
    }
    fun enableSensors(): Boolean {
        return enableSensors
    }
    fun enableAccelerationsFromSensors(): Boolean {
        return enableAccelerationsFromSensors
    }
    fun enableAccelerationsFromGps(): Boolean {
        return enableAccelerationsFromGps
    }
    fun prevBehaviourLookbackWindow(): Long {
        return prevBehaviourLookbackWindow
    }
    /**
     * Returns the afterBehaviourLookbackWindow property even though this accessor says lookahead,
     * so callers who want to set this value must assign afterBehaviourLookbackWindow.
     */
    fun afterBehaviourLookaheadWindow(): Long {
        return afterBehaviourLookbackWindow
    }
    fun distractionGravityRatioThreshold(): Double {
        return distractionGravityRatioThreshold
    }
    fun distractionGravitySmoothingTime(): Long {
        return distractionGravitySmoothingTime
    }
    fun distractionMinSpeed(): Double {
        return distractionMinSpeed
    }
    fun distractionDrivingWindow(): Long {
        return distractionDrivingWindow
    }
    fun distractionPublishInvalid(): Boolean {
        return distractionPublishInvalid
    }
}
