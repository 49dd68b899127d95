package app.dashboard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.map.panel.HistoryPanelState
import app.map.panel.RankingTabSelector
import app.map.panel.RankingViewModel
import kotlinx.coroutines.flow.StateFlow
import pl.welrira.market.R

/**
 * The ranking panel's parts (header, rank row, footer, tabs, summary), behind the Java entries
 * of the ranking screen's restart lambdas, which pass the composer and changed flags explicitly.
 * Every part reads the [RankingViewModel]'s flows, so it follows their changes.
 */
object RankingPanels {

    private fun run(composer: Composer, changed: Int, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer, changed and 0x1)
    }

    /** The ranking's subtitle line (the ranking period). */
    @JvmStatic
    fun renderSubtitle(viewModel: RankingViewModel, composer: runtime.Composer, changed: Int) =
        run(composer.real, changed) { Subtitle(viewModel) }

    /** The user's own row: rank, nickname and distance. */
    @JvmStatic
    fun renderRankingRow(viewModel: RankingViewModel, composer: runtime.Composer, changed: Int) =
        run(composer.real, changed) { RankRow(viewModel) }

    /** The header of the ranking: the nickname over the subtitle. */
    @JvmStatic
    fun rankingHeader(viewModel: RankingViewModel, composer: runtime.Composer, changed: Int) =
        run(composer.real, changed) { Header(viewModel) }

    /** The footer of the ranking: the nickname button, while the nickname can be edited. */
    @JvmStatic
    fun rankingFooter(viewModel: RankingViewModel, composer: runtime.Composer, changed: Int) =
        run(composer.real, changed) { Footer(viewModel) }

    /** The whole ranking: header, the own row (a progress indicator while loading) and footer. */
    @JvmStatic
    fun rankingScreen(viewModel: RankingViewModel, composer: runtime.Composer, changed: Int) =
        run(composer.real, changed) { Screen(viewModel) }

    /** The compact ranking: rank and distance on one line. */
    @JvmStatic
    fun rankingSummary(viewModel: RankingViewModel, composer: runtime.Composer, changed: Int) =
        run(composer.real, changed) { Summary(viewModel) }

    /** The ranking's details: the own row over the ranking period. */
    @JvmStatic
    fun rankingDetails(viewModel: RankingViewModel, composer: runtime.Composer, changed: Int) =
        run(composer.real, changed) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                RankRow(viewModel)
                Subtitle(viewModel)
            }
        }

    /** The row of the ranking's tabs ([RankingTabSelector.listeners]); a tap selects the tab. */
    @JvmStatic
    fun renderTabsHeader(viewModel: RankingViewModel, tabs: RankingTabSelector, composer: runtime.Composer, changed: Int) =
        run(composer.real, changed) { Tabs(tabs) }

    /** The row of the ranking's tabs alone (no view model needed); a tap selects the tab. */
    @JvmStatic
    fun renderTabs(tabs: RankingTabSelector, composer: runtime.Composer, changed: Int) =
        run(composer.real, changed) { Tabs(tabs) }

    /** The content of the selected tab: the ranking for the current tab, its summary for the history. */
    @JvmStatic
    fun renderTabsContent(viewModel: RankingViewModel, tabs: RankingTabSelector, composer: runtime.Composer, changed: Int) =
        run(composer.real, changed) {
            when (tabs.selectedTab.value) {
                HistoryPanelState.HISTORY -> Summary(viewModel)
                else -> Screen(viewModel)
            }
        }

    /** The ranking in a box of [width] x [height] dp. */
    @JvmStatic
    fun RankingPanel(viewModel: RankingViewModel, width: Float, height: Float, composer: w0.o_2, changed: Int) =
        run(composer.real, changed) {
            Box(Modifier.size(width.dp, height.dp)) {
                Screen(viewModel)
            }
        }

    /**
     * One row of a details list: an optional icon ([iconRes], a drawable; null for none), the
     * [title] and [value] on the first line, [subtitle] and [description] (each left out when
     * null or empty) under them.
     */
    @JvmStatic
    fun DetailRow(
        title: String?,
        value: String?,
        subtitle: String?,
        description: String?,
        iconRes: Int?,
        composer: runtime.Composer,
        changed: Int,
    ) = run(composer.real, changed) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (iconRes != null && iconRes != 0) {
                Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
            }
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(title.orEmpty(), style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
                    if (!value.isNullOrEmpty()) {
                        Text(value, style = MaterialTheme.typography.bodyLarge)
                    }
                }
                if (!subtitle.isNullOrEmpty()) {
                    Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                }
                if (!description.isNullOrEmpty()) {
                    Text(description, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }

    @Composable
    private fun text(flow: StateFlow<*>): String = flow.collectAsState().value?.toString().orEmpty()

    @Composable
    private fun Subtitle(viewModel: RankingViewModel) {
        val subtitle = text(viewModel.subtitleFlow)
        if (subtitle.isNotEmpty()) {
            Text(subtitle, style = MaterialTheme.typography.bodyMedium)
        }
    }

    @Composable
    private fun Header(viewModel: RankingViewModel) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            val nickname = text(viewModel.nickFlow)
            Text(
                if (nickname.isEmpty()) stringResource(R.string.nickname_reg_none) else nickname,
                style = MaterialTheme.typography.titleLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Subtitle(viewModel)
        }
    }

    @Composable
    private fun RankRow(viewModel: RankingViewModel) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text(viewModel.scoreFlow), style = MaterialTheme.typography.titleMedium)
            Text(
                text(viewModel.nickFlow),
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
            )
            Text(text(viewModel.distanceFlow), style = MaterialTheme.typography.bodyMedium)
        }
    }

    @Composable
    private fun Footer(viewModel: RankingViewModel) {
        val canEdit = viewModel.canEditFlow.collectAsState().value == true
        if (canEdit) {
            TextButton(onClick = { viewModel.unitTestNicknameButton() }, modifier = Modifier.padding(horizontal = 8.dp)) {
                Text(stringResource(R.string.editName))
            }
        }
    }

    @Composable
    private fun Summary(viewModel: RankingViewModel) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(text(viewModel.scoreFlow), style = MaterialTheme.typography.titleMedium)
            Text(text(viewModel.distanceFlow), style = MaterialTheme.typography.bodyMedium)
        }
    }

    @Composable
    private fun Screen(viewModel: RankingViewModel) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Header(viewModel)
            if (viewModel.showLoadingFlow.collectAsState().value == true) {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else {
                RankRow(viewModel)
            }
            Footer(viewModel)
        }
    }

    @Composable
    private fun Tabs(tabs: RankingTabSelector) {
        val shown = tabs.listeners.ifEmpty { listOf(HistoryPanelState.CURRENT) }
        val selected = tabs.selectedTab.value
        TabRow(selectedTabIndex = shown.indexOf(selected).coerceAtLeast(0)) {
            shown.forEach { tab ->
                Tab(
                    selected = tab == selected,
                    onClick = { tabs.select(tab) },
                    text = { Text(stringResource(tab.titleRes)) },
                )
            }
        }
    }

    /** The ranking content shown in the ranking panel's body: the whole ranking. */
    @JvmStatic
    fun rankingContent(viewModel: RankingViewModel, composer: runtime.Composer, changed: Int) =
        rankingScreen(viewModel, composer, changed)

    /** The overview of the ranking: the header over the compact rank line. */
    @JvmStatic
    fun rankingOverview(viewModel: RankingViewModel, composer: runtime.Composer, changed: Int) =
        run(composer.real, changed) {
            Column {
                Header(viewModel)
                Summary(viewModel)
            }
        }
}
