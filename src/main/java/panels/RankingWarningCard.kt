@file:JvmName("RankingWarningCard")

package panels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.map.panel.RankingTabSelector
import app.map.panel.RankingViewModel

/**
 * The ranking in the PANEL view mode: a card with the ranking's subtitle (its period) and the
 * user's nickname (GUESS from the name and the view model's flows).
 */
@Composable
fun renderWarningCard(viewModel: RankingViewModel, tabSelector: RankingTabSelector) {
    val subtitle = viewModel.subtitleFlow.collectAsState()
    val nick = viewModel.nickFlow.collectAsState()
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            nick.value?.let { Text(text = it.toString(), style = MaterialTheme.typography.titleMedium) }
            subtitle.value?.let { Text(text = it.toString(), style = MaterialTheme.typography.bodyMedium) }
        }
    }
}
