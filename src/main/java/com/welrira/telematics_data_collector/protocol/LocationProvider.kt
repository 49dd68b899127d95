/*
 * Sources a location can come from; toDTO here always writes UNKNOWN.
 */
package com.welrira.telematics_data_collector.protocol

enum class LocationProvider {
    GPS,
    GPS_MOCK,
    GPS_UNKNOWN,
    NETWORK,
    FUSED,
    ENFORCED_FUSED,
    UNKNOWN
}
