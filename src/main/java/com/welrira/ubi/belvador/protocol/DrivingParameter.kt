/*
 * Lists the driving aspects that parameter names parse into, with UNKNOWN as the fallback.
 */
package com.welrira.ubi.belvador.protocol

enum class DrivingParameter {
    SPEEDING,
    ACCELERATIONS,
    DECELERATIONS,
    STYLE,
    DISTRACTIONS,
    FATIGUE,
    RANK,
    TREND,
    UNKNOWN;

    companion object {
        fun from(name: String): DrivingParameter {
            // The match ignores case, so "speeding" gives SPEEDING; any name that matches nothing
            // gives UNKNOWN.
            return values().find { it.name.equals(name, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
