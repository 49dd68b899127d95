package app.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lannetra.TripDetailsBindings

/**
 * The trip's ranking panels drawn from the trip details fields: a header (trip name, then date,
 * distance and duration) and the score rows (score, rank, rating and the driving events).
 */
object TripRankingPanels {

    private fun text(field: androidx.databinding.ObservableField<*>?): String = field?.get()?.toString() ?: ""

    /** The trip's name over a line with its date, distance and duration. */
    @Composable
    @JvmStatic
    fun TripRankingHeader(state: TripDetailsBindings) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(text = text(state.tripNameText), style = MaterialTheme.typography.titleMedium)
            val details = listOf(text(state.tripDateText), text(state.tripDistanceText), text(state.tripDurationText))
                .filter { it.isNotEmpty() }
                .joinToString(" · ")
            if (details.isNotEmpty()) {
                Text(text = details, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /** One row per non-empty score field of the trip: its label at the start, its value at the end. */
    @Composable
    @JvmStatic
    fun TripRankingContent(state: TripDetailsBindings) {
        val rows = listOf(
            "Score" to text(state.scoreText),
            "Rank" to text(state.rankText),
            "Rating" to text(state.ratingText),
            "Trend" to text(state.trendText),
            "Average speed" to text(state.averageSpeedText),
            "Max speed" to text(state.maxSpeedText),
            "Speeding" to text(state.speedingText),
            "Acceleration" to text(state.accelerationText),
            "Deceleration" to text(state.decelerationText),
            "Distraction" to text(state.distractionText),
            "Fatigue" to text(state.fatigueText),
            "Penalty" to text(state.penaltyText),
        ).filter { it.second.isNotEmpty() }
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            for ((label, value) in rows) {
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(text = label, style = MaterialTheme.typography.bodyMedium)
                    Text(text = value, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }

    /** Runs [body] in the composition of the app's [composer] (the form Java composables call). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runWith(composer: runtime.Composer, changed: Int, body: @Composable () -> Unit) {
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
