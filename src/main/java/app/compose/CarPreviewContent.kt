package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Previews of the car (Android Auto) screens, run by DefinitionLambda cases 0-2. */

/** The car map surface: a dark map area with the position marker label. */
@Composable
fun CarMapPreview() {
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0xFF1E2A36)),
        contentAlignment = Alignment.Center,
    ) {
        Text("Map", color = Color.White, style = MaterialTheme.typography.titleMedium)
    }
}

/** The whole car navigation screen: the map with the guidance card on top. */
@Composable
fun CarScreenPreview() {
    Box(modifier = Modifier.fillMaxSize()) {
        CarMapPreview()
        CarOverlayPreview()
    }
}

/** The guidance card drawn over the car map. */
@Composable
fun CarOverlayPreview() {
    Surface(
        modifier = Modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.surface,
        shape = MaterialTheme.shapes.medium,
        tonalElevation = 4.dp,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text("300 m", style = MaterialTheme.typography.headlineSmall)
            Text("Turn right", style = MaterialTheme.typography.bodyMedium)
        }
    }
}
