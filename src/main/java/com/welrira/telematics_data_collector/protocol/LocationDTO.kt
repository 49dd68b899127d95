/*
 * Serializable longitude and latitude pair, with both values defaulting to 0.0.
 */
package com.welrira.telematics_data_collector.protocol

import kotlinx.serialization.Serializable

@Serializable
data class LocationDTO(var lon: Double = 0.0, var lat: Double = 0.0) : java.io.Serializable
