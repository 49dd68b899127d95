package app.dashboard.ui

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.map.panel.RankingViewModel
import app.map.panel.RankingTabSelector
import app.ranking.compose.DelegatingRenderer
import app.theme.ThemeAccess
import app.util4.AppHelpers
import app.navigation2.RouteSettings

// Ranking screen composables: the empty state, the measured list layout,
// the body switch and the top-level ranking screen.
object RankingScreens {

    @Composable
    fun RankingEmptyState(
        viewModel: RankingViewModel
    ) {
        val showNickDialog by
        viewModel.showNickDialogFlow.collectAsState()
        Column(
            modifier = Modifier
                .padding(
                    start = ThemeAccess.current().spacing.screenPadding,
                    top = ThemeAccess.current().spacing.screenPadding,
                    end = ThemeAccess.current().spacing.screenPadding
                )
                .wrapContentSize(),
            verticalArrangement = Arrangement.spacedBy(ThemeAccess.current().spacing.sectionGap, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(ThemeAccess.current().spacing.contentPadding)
            ) {
                Image(
                    painter = painterResource(viewModel.placeholderImage.resourceId()),
                    contentDescription = "Placeholder image",
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.Center),
                    contentScale = ContentScale.Inside
                )
            }
            // These flows are collected inside the Column. A change to any of them recomposes the
            // text and the button in this scope.
            val allSteps by viewModel.allStepsFlow.collectAsState()
            val selectedStepName by viewModel.selectedStepFlow.collectAsState()
            val region by viewModel.regionFlow.collectAsState()
            val needsNickname by viewModel.needsNicknameFlow.collectAsState()
            Text(
                text = region,
                style = ThemeAccess.current().typography.body,
                color = ThemeAccess.current().colors.textPrimary,
                textAlign = TextAlign.Center
            )
            // The action button appears only when a nickname is needed. Both this screen and
            // RankingList use the same selected-step text and the same click handler.
            if (needsNickname) {
                AppHelpers.ActionButton(
                    modifier = Modifier.padding(top = ThemeAccess.current().spacing.contentPadding),
                    text = RouteSettings.textFor(selectedStepName.nameRes),
                    label = allSteps,
                    onClick = { viewModel.unitTestNicknameButton() })
            }
        }
        // The dialog is placed outside the Column, so spacedBy does not add a gap for it. It is
        // shown whenever the view model's flag is true.
        if (showNickDialog) {
            ShowViewModel(viewModel, null)
        }
    }

    @Composable
    fun RankingList(
        viewModel: RankingViewModel
    ) {
        // Measured heights of the region text, the whole screen and the bottom bar
        var textHeight by remember { mutableStateOf(0.dp) }
        var containerHeight by remember { mutableStateOf(0.dp) }
        var bottomBarHeight by remember { mutableStateOf(0.dp) }

        val density = LocalDensity.current
        val allSteps by
        viewModel.allStepsFlow.collectAsState()
        val selectedStepName by
        viewModel.selectedStepFlow.collectAsState()
        val region by
        viewModel.regionFlow.collectAsState()
        val needsNickname by
        viewModel.needsNicknameFlow.collectAsState()
        val showNickDialog by
        viewModel.showNickDialogFlow.collectAsState()
        // This box reports its own size, which becomes containerHeight. The content area and the
        // bottom bar are laid out from that value, so the screen depends on one measuring pass
        // feeding the next frame.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .onSizeChanged { size ->
                    containerHeight = with(density) { size.height.toDp() }
                }
        ) {
            // The content area fills the space left above the bottom bar
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(containerHeight - bottomBarHeight)
                    .background(ThemeAccess.current().colors.surface)
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth(0.7f)
                        .height(containerHeight - bottomBarHeight)
                        .background(ThemeAccess.current().colors.surface)
                ) {
                    Row(
                        modifier = Modifier
                            .wrapContentHeight()
                            .wrapContentWidth()
                            .align(Alignment.Center),
                        horizontalArrangement = Arrangement.spacedBy(26.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .padding(ThemeAccess.current().spacing.contentPadding)
                        ) {
                            Image(
                                painter = painterResource(viewModel.placeholderImage.resourceId()),
                                contentDescription = "Placeholder image",
                                modifier = Modifier
                                    .wrapContentSize()
                                    .align(Alignment.Center),
                                contentScale = ContentScale.Inside
                            )
                        }
                        // The divider copies the measured height of the region text, so it is
                        // exactly as tall as the text beside it. Until the text has been measured,
                        // textHeight is 0.dp and the divider draws with no height.
                        VerticalDivider(
                            modifier = Modifier.height(textHeight),
                            thickness = 1.dp,
                            color = ThemeAccess.current().colors.divider
                        )
                        Text(
                            text = region,
                            modifier = Modifier.onSizeChanged { size ->
                                textHeight = with(density) { size.height.toDp() }
                            },
                            color = ThemeAccess.current().colors.textPrimary,
                            textAlign = TextAlign.Start,
                            style = ThemeAccess.current().typography.body
                        )
                    }
                }
            }
            // The bottom bar exists only while a nickname is needed. The button inside it shows
            // the label text for the selected step.
            if (needsNickname) {
                Box(
                    modifier = Modifier
                        .shadow(ThemeAccess.current().elevation.card)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .onSizeChanged { size ->
                            bottomBarHeight = with(density) { size.height.toDp() }
                        }
                        .background(ThemeAccess.current().colors.surface)
                        .padding(
                            top = ThemeAccess.current().spacing.sectionGap,
                            bottom = ThemeAccess.current().spacing.bottomPadding
                        )
                        .align(Alignment.BottomCenter)
                ) {
                    AppHelpers.ActionButton(
                        modifier = Modifier.align(Alignment.Center),
                        text = RouteSettings.textFor(selectedStepName.nameRes),
                        label = allSteps,
                        onClick = { viewModel.unitTestNicknameButton() })
                }
            }
            // The dialog is the last child of the outer Box, so it is drawn above both the content
            // area and the bottom bar.
            if (showNickDialog) {
                ShowViewModel(viewModel, null)
            }
        }
    }

    @Composable
    fun RankingBody(
        isLoading: Boolean,
        viewModel: RankingViewModel,
        tabSelector: RankingTabSelector
    ) {
        // The loading flag alone decides which renderer runs. Both branches receive the same view
        // model and tab selector.
        if (isLoading) {
            DelegatingRenderer.LoadingRankingContent(viewModel, tabSelector)
        } else {
            DelegatingRenderer.LoadedRankingContent(viewModel, tabSelector)
        }
    }

    @Composable
    fun RankingScreen(currentRankingViewModel: RankingViewModel) {
        val configuration = LocalConfiguration.current
        // Orientation is read from the current configuration, so rotating the device recomposes
        // the screen with the new value. Any orientation other than portrait, including an
        // undefined one, counts as not portrait.
        val isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // The scaffold owns the overall frame, and the dashboard content is placed inside its
        // content slot.
        DelegatingRenderer.RankingScaffold(
            viewModel = currentRankingViewModel,
            modifier = Modifier.fillMaxSize(),
            content = { paddingValues ->
                DashboardContent(
                    isPortrait,
                    currentRankingViewModel
                )
            }
        )
    }
}
