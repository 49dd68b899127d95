/*
 * Serializable wrapper that carries a batch of GPS positions and is empty by default.
 */
package com.welrira.telematics_data_collector.protocol

import kotlinx.serialization.Serializable

@Serializable
data class GpsPositionsPackageDTO(
    var positions: List<GpsPositionDTO> = listOf()
) : java.io.Serializable
