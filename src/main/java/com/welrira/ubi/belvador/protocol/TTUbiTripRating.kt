/*
 * Holds a trip's scores and rank; it is Serializable so TTUbiTrip can write it to a Parcel.
 */
package com.welrira.ubi.belvador.protocol

import java.io.Serializable

data class TTUbiTripRating (
    val speeding: Double = 0.0,
    val accelerating: Double = 0.0,
    val style: Double = 0.0,
    val rank: TripRank = TripRank.HIGH,
    val distraction: Double? = null,
    val displayableStyle: DisplayableNumber?,
    val stylePercent: Int = 0
) : Serializable
