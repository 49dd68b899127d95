/*
 * Holds color ints for each trip rank and maps a TripRank to its fill or text color. The rank text
 * colors are private, so callers reach them only through textColorForTripRank.
 */
package com.welrira.ubi.belvador.protocol

import androidx.annotation.ColorInt

data class TTUbiTripRatingStyleSettings(
    @ColorInt val levelLowColor: Int,
    @ColorInt val levelMediumColor: Int,
    @ColorInt val levelHighColor: Int,
    @ColorInt private val levelLowTextColor: Int,
    @ColorInt private val levelMediumTextColor: Int,
    @ColorInt private val levelHighTextColor: Int,
    @ColorInt val textColor: Int
){

    /**
     * This when has no else and covers every TripRank constant, so a new rank needs a branch here.
     */
    fun colorForTripRank(tripRank: TripRank): Int {
        return when (tripRank) {
            TripRank.HIGH -> levelHighColor
            TripRank.MEDIUM -> levelMediumColor
            TripRank.LOW -> levelLowColor
        }
    }

    fun textColorForTripRank(tripRank: TripRank): Int {
        return when (tripRank) {
            TripRank.HIGH -> levelHighTextColor
            TripRank.MEDIUM -> levelMediumTextColor
            TripRank.LOW -> levelLowTextColor
        }
    }
}
