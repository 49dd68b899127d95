package widgets

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The thin line between parts of the POI-along-route panel, across the modifier's width. */
@Composable
fun PoiSeparator(modifier: Modifier) {
    HorizontalDivider(modifier = modifier)
}
