/*
 * Bundles the dashboard's scores, total distance, last trip and driving hints, each with optional
 * date bounds.
 */
package com.welrira.ubi.belvador.protocol

import java.util.Date

/**
 * Only overallDistanceKm and hints are non-nullable, and bonusLink defaults to null, so callers
 * can omit it.
 */
data class TTUbiDashboard(
    val overallScore: Double?,
    val overallScoreRank: ScoreRank?,
    val overallScoreTrend: Double?,
    val overallDistanceKm: Double,
    val timestampFrom: Date?,
    val timestampTo: Date?,
    val lastTrip: TTUbiTrip?,
    val hints: List<DrivingHintDTO>,
    val hintsFrom: Date?,
    val hintsTo: Date?,
    val overallDisplayableScore: DisplayableNumber?,
    val overallScorePercent: Int?,
    val lastTripScoreDifference: DisplayableNumber?,
    val bonusLink: String? = null
)
