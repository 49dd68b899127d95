package app.settings

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The summary line of [item]; nothing when it has none. */
@Composable
fun OptionSummary(item: OptionItem) {
    val summary = item.summary ?: return
    Text(summary, style = MaterialTheme.typography.bodySmall)
}
