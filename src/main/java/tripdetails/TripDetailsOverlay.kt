package tripdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.lannetra.TripDetailsViewModel

/**
 * The trip summary drawn over the trip map: name and date, then distance, duration, average and
 * top speed, and the score; a progress bar while the trip loads. Values are read from the view
 * model's observable fields when the overlay is composed.
 */
@Composable
fun TripDetailsOverlay(viewModel: TripDetailsViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White.copy(alpha = 0.9f))
            .padding(12.dp)
    ) {
        if (viewModel.isLoading().get()) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        text(viewModel.getTripNameText().get(), MaterialTheme.typography.titleMedium)
        text(viewModel.getTripDateText().get(), MaterialTheme.typography.bodySmall)
        Row {
            text(viewModel.getTripDistanceText().get(), MaterialTheme.typography.bodyMedium, Modifier.padding(end = 12.dp))
            text(viewModel.getTripDurationText().get(), MaterialTheme.typography.bodyMedium)
        }
        Row {
            text(viewModel.getAverageSpeedText().get(), MaterialTheme.typography.bodyMedium, Modifier.padding(end = 12.dp))
            text(viewModel.getMaxSpeedText().get(), MaterialTheme.typography.bodyMedium)
        }
        text(viewModel.getScoreText().get(), MaterialTheme.typography.titleSmall)
    }
}

@Composable
private fun text(value: Any?, style: androidx.compose.ui.text.TextStyle, modifier: Modifier = Modifier) {
    if (value != null) {
        Text(text = value.toString(), style = style, modifier = modifier)
    }
}
