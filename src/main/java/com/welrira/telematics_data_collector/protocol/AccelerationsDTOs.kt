/*
 * Converts a sensor sample into its transfer record, storing the source as its toString text.
 */
package com.welrira.telematics_data_collector.protocol

import sensors.AccelerationSample

public fun AccelerationSample.toIRO(): AccelerationDTO = AccelerationDTO(
    source = source.toString(),
    x = accX,
    y = accY,
    z = accZ,
    timestamp = timestamp
)
