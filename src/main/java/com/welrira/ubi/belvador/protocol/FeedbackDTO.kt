/*
 * Groups a feedback type, a location and a payload into one record.
 */
package com.welrira.ubi.belvador.protocol

import com.welrira.telematics_data_collector.protocol.LocationDTO

data class FeedbackDTO(
    val type: FeedbackType,
    val location: LocationDTO,
    val data: FeedbackDataDTO
)
