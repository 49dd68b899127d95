/*
 * Holds the payloads for app status reporting. A heartbeat bundles lists of statuses, events and
 * metrics, and each entry carries an epoch-millisecond timestamp. Every class is both
 * kotlinx-serializable and java.io.Serializable. All fields have defaults, so each class can be
 * built or decoded empty. Most secondary constructors take a TimePoint and store its epochMillis.
 */
package com.welrira.telematics_data_collector.protocol

import app.telemetry.TimePoint
import views.ViewUtils
import app.telemetry.EventSource
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

class AppStatusDTOs {
    @Serializable
    data class HeartbeatStatusDTO(
        val statuses: List<AppStatusDTO> = emptyList(),
        val events: List<AppEventDTO> = emptyList(),
        val metrics: List<AppMetricDTO> = emptyList(),
    ): JavaSerializable {
        /**
         * This is true only when all three lists are empty, so a single metric makes the heartbeat
         * non-empty.
         */
        fun isEmpty(): Boolean = statuses.isEmpty() && events.isEmpty() && metrics.isEmpty()
    }

    @Serializable
    data class AppStatusDTO(
        val state: String = "NONE",
        val value: StateDTO = StateDTO(),
        val timestamp: Long = ViewUtils.now().epochMillis,
    ): JavaSerializable {
        /**
         * The state is stored as EventSource.toString(), so the serialized form holds exactly that
         * text.
         */
        constructor(
            state: EventSource,
            value: StateDTO,
            timestamp: TimePoint,
        ): this(
            state.toString(),
            value,
            timestamp.epochMillis,
        )
    }

    @Serializable
    data class AppEventDTO(
        val event: String = "",
        val type: String = "",
        val timestamp: Long = ViewUtils.now().epochMillis,
        val description: Map<String, String> = emptyMap(),
    ): JavaSerializable {
        constructor(
            event: String,
            type: String,
            timestamp: TimePoint,
            description: Map<String, String>,
        ): this(
            event,
            type,
            timestamp.epochMillis,
            description,
        )
    }

    @Serializable
    data class FinishSessionDTO(
        val blockContinuation: Boolean = false,
    ): JavaSerializable

    @Serializable
    data class AppMetricDTO(
        val name: String = "",
        val timestamp: Long = ViewUtils.now().epochMillis,
        val values: List<Double> = emptyList(),
        val tags: Map<String, String> = emptyMap(),
    ): JavaSerializable {
        constructor(
            name: String,
            timestamp: TimePoint,
            values: List<Double>,
            tags: Map<String, String>,
        ): this(
            name,
            timestamp.epochMillis,
            values,
            tags,
        )
    }

    @Serializable
    data class StateDTO(
        val state: String = "",
        val value: Double = -1.0,
    ): JavaSerializable {
        constructor(
            state: String,
            value: Number,
        ): this(state, value.toDouble())
    }
}
