/*
 * Three composables for the ranking screen: a centred spinner while it loads, a column of the
 * loaded values, and a Scaffold frame. The loading and loaded contents both take the view model
 * and the tab selector. The loading content reads neither of them, the loaded content reads only
 * the view model's flows, and the frame passes only its modifier to the Scaffold.
 */
package app.ranking.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.map.panel.RankingTabSelector
import app.map.panel.RankingViewModel

/**
 * Composables of the ranking screen that the Kotlin screens call under DelegatingRenderer's name
 * (RankingScreens imports this object as DelegatingRenderer).
 */
object RankingRenderers {

    /** Shown while the ranking loads: a centred progress indicator. */
    @Composable
    fun LoadingRankingContent(viewModel: RankingViewModel, tabSelector: RankingTabSelector) {
        // The box fills all the space it is given, so the indicator sits in the middle of the area
        // rather than at the top.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    /** The loaded ranking: the user's nickname, score and driven distance. */
    @Composable
    fun LoadedRankingContent(viewModel: RankingViewModel, tabSelector: RankingTabSelector) {
        // Each flow is collected as State, and reading .value inside the Column recomposes the
        // column whenever a new value arrives.
        val nick = viewModel.nickFlow.collectAsState()
        val score = viewModel.scoreFlow.collectAsState()
        val distance = viewModel.distanceFlow.collectAsState()
        val subtitle = viewModel.subtitleFlow.collectAsState()
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Unlike RankingHeader, this skips only null values and shows any other value through
            // toString. An Int score of 120 prints "120", and an empty string still takes a line
            // and an 8 dp gap.
            nick.value?.let { Text(text = it.toString(), style = MaterialTheme.typography.titleMedium) }
            subtitle.value?.let { Text(text = it.toString(), style = MaterialTheme.typography.bodyMedium) }
            score.value?.let { Text(text = it.toString(), style = MaterialTheme.typography.headlineMedium) }
            // The distance has no counterpart in the header and is shown last, in the smallest
            // style.
            distance.value?.let { Text(text = it.toString(), style = MaterialTheme.typography.bodySmall) }
        }
    }

    /** Frame of the ranking screen; [content] gets the scaffold's inner padding. */
    @Composable
    fun RankingScaffold(
        viewModel: RankingViewModel,
        modifier: Modifier = Modifier,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        // The Scaffold does not apply the padding to the content, so content must use it itself.
        Scaffold(modifier = modifier) { padding -> content(padding) }
    }
}
