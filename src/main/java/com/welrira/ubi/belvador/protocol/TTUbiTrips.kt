/*
 * Groups in-progress and completed trips into one Parcelable object.
 */
package com.welrira.ubi.belvador.protocol

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TTUbiTrips @JvmOverloads constructor(
    var tripsInProgress: List<TTUbiTrip> = listOf(),
    var completedTrips: List<TTUbiTrip> = listOf()
) : Parcelable {

    /**
     * True only when both trip lists are empty.
     */
    fun isEmpty() = completedTrips.isEmpty() && tripsInProgress.isEmpty()
}
