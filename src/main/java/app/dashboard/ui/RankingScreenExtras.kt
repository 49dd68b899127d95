package app.dashboard.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.map.panel.RankingTabSelector
import app.map.panel.RankingViewModel
import app.ranking.compose.RankingRenderers
import app.util4.AppHelpers

/** The ranking body: stacked in portrait, side by side in landscape. */
@Composable
fun DashboardContent(isPortrait: Boolean, viewModel: RankingViewModel) {
    val tabs = RankingTabSelector()
    if (isPortrait) {
        Column(modifier = Modifier.fillMaxSize()) {
            RankingRenderers.LoadedRankingContent(viewModel, tabs)
        }
    } else {
        Row(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.weight(1f)) { RankingRenderers.LoadedRankingContent(viewModel, tabs) }
        }
    }
}

/** The nickname dialog of the ranking screen; [onDismiss] (or closing the flag) hides it. */
@Composable
fun ShowViewModel(viewModel: RankingViewModel, onDismiss: (() -> Unit)?) {
    val nick = viewModel.nickFlow.collectAsState()
    AlertDialog(
        onDismissRequest = { onDismiss?.invoke() },
        confirmButton = { TextButton(onClick = { onDismiss?.invoke() }) { Text("OK") } },
        text = { Text(text = nick.value?.toString() ?: "") },
    )
}

/** A filled button with [text]; [label] is read out as its description line under the text. */
@Composable
fun AppHelpers.Companion.ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    label: Any? = null,
    onClick: () -> Unit,
) {
    Button(onClick = onClick, modifier = modifier) {
        Column {
            Text(text = text)
            if (label != null) Text(text = label.toString())
        }
    }
}

/** Card-like ranking UI helpers used by RankingScreens under the name UiHelpers. */
object RankingUiHelpers {
    /** A card that reacts to clicks only while [enabled]. */
    @Composable
    fun renderCardContainer(
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        onClick: () -> Unit = {},
        content: @Composable () -> Unit,
    ) {
        Card(modifier = modifier.clickable(enabled = enabled, onClick = onClick)) {
            Box(modifier = Modifier.fillMaxWidth().padding(12.dp)) { content() }
        }
    }

    /** Shows a confirmation dialog for [state] while it is not null (its text is the message). */
    @Composable
    fun renderDialog(state: Any?) {
        if (state == null) return
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            text = { Text(text = state.toString()) },
        )
    }
}

/**
 * The MAP / PERSISTENT view of the ranking (RankingScreens.renderState): the ranking state and
 * the selected tab as read at composition time, shown with the loaded-ranking content while a
 * ranking is there and the loading content before.
 */
@Composable
fun showRankingContent(
    rankState: Any?,
    selectedTab: androidx.compose.runtime.MutableState<app.map.panel.HistoryPanelState>,
    viewModel: RankingViewModel,
) {
    val tabs = RankingTabSelector()
    tabs.selectedTab.value = selectedTab.value
    if (rankState == null) {
        RankingRenderers.LoadingRankingContent(viewModel, tabs)
    } else {
        RankingRenderers.LoadedRankingContent(viewModel, tabs)
    }
}
