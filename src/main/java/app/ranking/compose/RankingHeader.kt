/*
 * Collects the view model's nickname, subtitle and score flows as Compose state and shows each as
 * a centred line in a full-width column. Any line whose value is empty is left out. The header
 * recomposes whenever one of the flows emits a new value.
 */
package app.ranking.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.map.panel.RankingViewModel
import app.theme.appTheme

/** Header of a ranking screen: the user's nickname, the ranking subtitle and the user's score. */
@Composable
fun RankingHeader(viewModel: RankingViewModel) {
    // A value that is null or not a String becomes the empty string, so its line is hidden; an Int
    // score of 120, for example, is not shown.
    val nick = viewModel.nickFlow.collectAsState().value as? String ?: ""
    val subtitle = viewModel.subtitleFlow.collectAsState().value as? String ?: ""
    val score = viewModel.scoreFlow.collectAsState().value as? String ?: ""
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Lines are 4 dp apart, and a hidden line leaves no gap because only the Texts that are
        // emitted get spaced.
        if (nick.isNotEmpty()) Text(text = nick, style = appTheme().typography.title, textAlign = TextAlign.Center)
        if (subtitle.isNotEmpty()) Text(text = subtitle, style = appTheme().typography.body, textAlign = TextAlign.Center)
        if (score.isNotEmpty()) Text(text = score, style = appTheme().typography.headline, textAlign = TextAlign.Center)
    }
}
