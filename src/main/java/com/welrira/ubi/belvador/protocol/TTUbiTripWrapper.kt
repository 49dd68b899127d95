/*
 * Carries one trip, which may be null.
 */
package com.welrira.ubi.belvador.protocol

data class TTUbiTripWrapper(
    val trip: TTUbiTrip?
)
