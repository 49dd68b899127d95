/*
 * Holds accident-detection settings with defaults, so a config built with no arguments already
 * carries one auto-detection entry, keyed "PHONE_RAW_LINEAR". The accessor functions without a
 * "get" prefix return the same values as the properties.
 */
package com.welrira.ubi.belvador.protocol

import com.welrira.telematics_data_collector.protocol.AutoDetectionConfig

/**
 * As a data class, copy(minAccidentSpeed = 5.0) replaces one value and keeps the other seven
 * defaults, such as the asymmetric GPS window of 10000 before and 30000 after.
 */
data class AccidentsConfigDTO(
	val autoDetectionConfig: Map<String, AutoDetectionConfig> =
		mapOf(
			"PHONE_RAW_LINEAR" to AutoDetectionConfig(
				minForce = 3.0,
				minDuration = 50L
			)
		),
	val fullHorizonHistoryAfter: Long = 3000L,
	val fullHorizonHistoryBefore: Long = 3000L,
	val gpsHorizonHistoryAfter: Long = 30000L,
	val gpsHorizonHistoryBefore: Long = 10000L,
	val minAccidentSpeed: Double = 2.0,
	val accelerationsPacketSize: Int = 200,
	val maxAccidentDuration: Long = 30000L
) {
	// Accessors without the "get" prefix, alongside the property getters
	fun autoDetectionConfig(): Map<String, AutoDetectionConfig> = autoDetectionConfig

	fun fullHorizonHistoryAfter(): Long = fullHorizonHistoryAfter

	fun fullHorizonHistoryBefore(): Long = fullHorizonHistoryBefore

	fun gpsHorizonHistoryAfter(): Long = gpsHorizonHistoryAfter

	fun gpsHorizonHistoryBefore(): Long = gpsHorizonHistoryBefore

	fun minAccidentSpeed(): Double = minAccidentSpeed

	fun accelerationsPacketSize(): Int = accelerationsPacketSize

	fun maxAccidentDuration(): Long = maxAccidentDuration
}
