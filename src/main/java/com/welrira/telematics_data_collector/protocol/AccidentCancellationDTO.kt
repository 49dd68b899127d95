/*
 * Names the accident to cancel, serializing its UUID through UuidSerializer and defaulting to a
 * random UUID.
 */
package com.welrira.telematics_data_collector.protocol

import app.support.UuidSerializer
import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
data class AccidentCancellationDTO (
    @Serializable(UuidSerializer::class) val accidentId: UUID = UUID.randomUUID()
) : java.io.Serializable
