/*
 * Holds a list of physical activities, empty by default, serializable through both
 * kotlinx.serialization and Java serialization.
 */
package com.welrira.telematics_data_collector.protocol

import java.io.Serializable

@kotlinx.serialization.Serializable
data class PhysicalActivityPackageDTO(
    val physicalActivities: List<PhysicalActivityDTO> = emptyList()
) : Serializable
