/*
 * Draws the dashboard summary from the view model's state flows. DashboardSummary collects the
 * header text, header icon and loading flows and lays out the header row and the optional progress
 * bar. When expanded, it adds two SummaryRow calls, first competition and then driving style, each
 * handed its own four flows. Every collectAsState call subscribes during composition, so a new
 * value on a flow recomposes the part that read it.
 */
package location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dashboard.DashboardViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The dashboard summary: the header with its icon, a progress bar while the dashboard loads and,
 * when [expanded], the competition and driving-style rows with their messages (a row is shown
 * only while it is enabled). GUESS: the boolean the restart lambda passes is taken as "expanded".
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DashboardSummary(viewModel: DashboardViewModel, expanded: Boolean) {
    // These casts are unchecked, so a field holding another element type fails only where its
    // value is used.
    val header by (viewModel.headerTextField as StateFlow<String?>).collectAsState()
    val headerIcon by (viewModel.headerIconField as StateFlow<Int>).collectAsState()
    val loading by (viewModel.loadingField as StateFlow<Boolean>).collectAsState()
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // headerIcon must be a valid drawable resource id. The header text below shows an
            // empty string for a null header.
            Icon(painterResource(headerIcon), contentDescription = null, modifier = Modifier.size(24.dp))
            Text(
                text = header ?: "",
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(start = 8.dp)
            )
        }
        // The progress bar is in the tree only while loading is true. It disappears on the
        // recomposition after loading turns false.
        if (loading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        // expanded is a plain parameter, not a flow, so the rows appear or go only when the caller
        // recomposes with a new value.
        if (expanded) {
            SummaryRow(
                viewModel.competitionEnabled as StateFlow<Boolean>,
                viewModel.competitionIcon as StateFlow<Int>,
                viewModel.competitionTitle as StateFlow<Int>,
                viewModel.competitionMessage as StateFlow<String?>
            )
            SummaryRow(
                viewModel.styleEnabled as StateFlow<Boolean>,
                viewModel.styleIcon as StateFlow<Int>,
                viewModel.styleTitle as StateFlow<Int>,
                viewModel.styleMessage as StateFlow<String?>
            )
        }
    }
}

/**
 * Draws one summary row: an icon, a title and, when present, a message below the title.
 */
@Composable
private fun SummaryRow(
    enabled: StateFlow<Boolean>,
    icon: StateFlow<Int>,
    title: StateFlow<Int>,
    message: StateFlow<String?>
) {
    val isEnabled by enabled.collectAsState()
    // Returning here skips the other three collectAsState calls. A disabled row therefore neither
    // draws nor subscribes to its icon, title or message, and it collects them once enabled turns
    // true.
    if (!isEnabled) return
    val iconRes by icon.collectAsState()
    val titleRes by title.collectAsState()
    val text by message.collectAsState()
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp))
        Column(modifier = Modifier.padding(start = 8.dp)) {
            // titleRes is a string resource id, resolved for the current configuration.
            Text(stringResource(titleRes), style = MaterialTheme.typography.bodyLarge)
            if (!text.isNullOrEmpty()) {
                // The check above rules out null. A delegated property gets no smart cast, so the
                // assertion is needed.
                Text(text!!, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
