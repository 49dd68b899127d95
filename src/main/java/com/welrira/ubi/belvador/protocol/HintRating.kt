/*
 * Rating levels for hints; declaration order does not rank them, since EXCELLENT comes after BAD.
 */
package com.welrira.ubi.belvador.protocol

enum class HintRating {
    NEUTRAL,
    GOOD,
    MEDIUM,
    BAD,
    EXCELLENT,
    UNKNOWN;

    companion object {
        fun from(name: String): HintRating {
            // The match ignores case, so "bad" gives BAD; names that match nothing give UNKNOWN.
            return values().find { it.name.equals(name, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
