/*
 * Declares three trip rank levels: LOW, MEDIUM and HIGH.
 */
package com.welrira.ubi.belvador.protocol

enum class TripRank {
    LOW,
    MEDIUM,
    HIGH,
}
