/*
 * Wraps acceleration readings into one serializable batch, empty by default.
 */
package com.welrira.telematics_data_collector.protocol

import kotlinx.serialization.Serializable

@Serializable
data class AccelerationPackageDTO(
    val accelerations: List<AccelerationDTO> = emptyList()
) : java.io.Serializable
