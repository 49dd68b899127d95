package app.dashboard.ui

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import common.observeBoolean
import common.observeField
import common.placeholderContent
import contracts.ScreenContract
import overlay.animateVisibility
import panels.renderWarningCard
import app.map.panel.RankingTabSelector
import app.map.panel.RankingViewModel
import rankings.ViewMode
import theme.appTheme
import trip.TripViewModelContract
import app.route5.IdleWarningState
import warnings.InactiveWarningState
import warnings.WarningCardContent
import warnings.WarningRelatedCommonViewModel
import app.route5.WarningState
import app.ui3.UiHelpers

/*
 * Compose screen builders for the ranking and warning views.
 */
abstract class RankingScreens : ScreenContract {

    companion object {

        // Shows the shared placeholder content.
        @JvmStatic
        @Composable
        fun EmptyPlaceholder(modifier: Modifier) {
            // Events from the placeholder are ignored.
            placeholderContent.Show(modifier = modifier, onEvent = { })
        }

        // Title bar on top of the screen with a visibility-driven overlay at the bottom.
        @JvmStatic
        @Composable
        fun ViewModelContent(viewModel: TripViewModelContract) {
            // Visibility is observed once at the top so changes recompose this screen and drive
            // the bottom overlay.
            val isVisible = observeBoolean(viewModel.isVisible())
            Box {
                Column(
                    modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TitleBar(viewModel)
                }
                // The overlay sits in the Box outside the Column, so it is drawn over the
                // full-height column instead of taking space in it.
                animateVisibility(Modifier.align(Alignment.BottomStart), isVisible)
            }
        }

        // Renders a styled title bar with a back arrow and the rank text.
        @JvmStatic
        @Composable
        fun TitleBar(viewModel: TripViewModelContract) {
            // The rank text may be null; the Text below then shows an empty string rather than
            // skipping the title pill.
            val title = observeField(viewModel.getRankText()) as String?
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(
                        start = appTheme().spacing.large,
                        top = appTheme().spacing.medium,
                        end = appTheme().spacing.large
                    )
            ) {
                // The back button is a fixed 40 by 40 box with a 24 dp corner radius, which at
                // least halves the side and so draws as a circle.
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .shadow(5.dp, RoundedCornerShape(24.dp))
                        .width(40.dp)
                        .height(40.dp)
                        .background(appTheme().colors.surface, RoundedCornerShape(24.dp))
                        .border(1.dp, appTheme().colors.outline, RoundedCornerShape(24.dp))
                        .padding(
                            appTheme().spacing.small,
                            appTheme().spacing.small,
                            appTheme().spacing.small,
                            appTheme().spacing.small
                        ),
                    verticalArrangement = Arrangement.spacedBy(appTheme().spacing.small, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(2131231506),
                        contentDescription = "Back arrow",
                        modifier = Modifier
                            .padding(1.dp)
                            .width(24.dp)
                            .height(24.dp)
                            .clickable { viewModel.onBack() },
                        contentScale = ContentScale.Inside
                    )
                }
                // This title pill is centred across the full width, independent of the back
                // button, so long titles can overlap the button at the start.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .shadow(5.dp, RoundedCornerShape(24.dp))
                        .border(1.dp, appTheme().colors.outline, RoundedCornerShape(24.dp))
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(appTheme().colors.surface, RoundedCornerShape(24.dp))
                        .padding(
                            appTheme().spacing.large,
                            appTheme().spacing.medium,
                            appTheme().spacing.large,
                            appTheme().spacing.medium
                        ),
                    verticalArrangement = Arrangement.spacedBy(appTheme().spacing.small, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = title ?: "",
                        color = appTheme().colors.onSurface,
                        lineHeight = 20.sp,
                        style = appTheme().typography.title
                    )
                }
            }
        }

        // Picks the ranking view to show for the current view mode.
        @JvmStatic
        @Composable
        fun renderState(viewModel: RankingViewModel, tabSelector: RankingTabSelector) {
            val viewModeState = viewModel.viewModeState.collectAsState()
            val rankState = viewModel.rankState.collectAsState()
            // MAP and PERSISTENT share one branch, and only those two modes read rankState, though
            // both flows are collected for every mode.
            when (viewModeState.value) {
                ViewMode.MAP, ViewMode.PERSISTENT -> {
                    // The selected tab is read from the selector at composition time and passed
                    // along as a plain value.
                    showRankingContent(rankState.value, tabSelector.selectedTab, viewModel)
                }
                ViewMode.PANEL -> {
                    renderWarningCard(viewModel, tabSelector)
                }
                ViewMode.CONFIRM -> {
                    UiHelpers.renderDialog(viewModel.dialogState)
                }
            }
        }

        // Lays out the painter and, when enabled, the drawable on top of it.
        @JvmStatic
        @Composable
        fun AvatarImage(
            painter: Painter,
            contentDescription: String,
            drawable: Drawable,
            enabled: Boolean,
            modifier: Modifier
        ) {
            ConstraintLayout(modifier = modifier) {
                val (avatar, badge) = createRefs()
                Image(
                    painter = painter,
                    contentDescription = contentDescription,
                    modifier = Modifier.constrainAs(avatar) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                )
                // When disabled, the badge reference is created but never constrained to anything,
                // which leaves only the avatar in the layout.
                if (enabled) {
                    // The drawable is turned into a bitmap on every recomposition while enabled,
                    // so a costly drawable here costs that much each frame it recomposes.
                    Image(
                        bitmap = drawable.toBitmap().asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier.constrainAs(badge) {
                            // The badge is pinned to the avatar's bottom-end corner rather than
                            // the parent's, so it follows the avatar if the layout is larger than
                            // the image.
                            end.linkTo(avatar.end)
                            bottom.linkTo(avatar.bottom)
                        }
                    )
                }
            }
        }

        // Warning card; clicking it is disabled while the warning is inactive.
        @JvmStatic
        @Composable
        fun WarningCard(
            modifier: Modifier,
            warningState: WarningState,
            onConfirm: () -> Unit,
            onDismiss: () -> Unit,
            onDetails: () -> Unit
        ) {
            // Only the container's click is gated by enabled; the dismiss and details callbacks
            // are handed to the content unchanged, so they are not disabled by this flag.
            UiHelpers.renderCardContainer(
                modifier = modifier.fillMaxWidth().height(appTheme().dimensions.warningCardHeight),
                enabled = warningState !is InactiveWarningState,
                onClick = onConfirm
            ) {
                WarningCardContent(warningState, onDismiss, onDetails)
            }
        }

        // Subscribes to the warning state and shows the card unless the state is idle.
        @JvmStatic
        @Composable
        fun WarningSection(
            warningRelatedCommonViewModel: WarningRelatedCommonViewModel,
            modifier: Modifier
        ) {
            // The state is collected here so that every new value recomposes this section and
            // swaps between hidden and shown without extra wiring.
            val warningState = warningRelatedCommonViewModel.getState().collectAsState()
            // An idle state emits nothing at all, not even the card's fixed-height container, so
            // no empty space is left in the layout.
            if (warningState.value is IdleWarningState) {
                return
            }
            // The value is read once after the idle check so the card receives the same state
            // object that passed the check.
            val value = warningState.value
            WarningCard(
                modifier,
                value,
                { warningRelatedCommonViewModel.onConfirm() },
                { warningRelatedCommonViewModel.onDismiss() },
                { warningRelatedCommonViewModel.onDetails() }
            )
        }

        // Suspends until a pointer event arrives in which every change has gone up.
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitIdle(): PointerEvent {
            // Only the Main pass is observed, so this runs after children have seen the event and
            // before parents' Final pass. The loop returns only when all changes in one event have
            // gone up; an event with no changes also passes, since all() on an empty list is true.
            var event = awaitPointerEvent(PointerEventPass.Main)
            // A lifted pointer alone does not end the wait while another pointer in the same event
            // is still down, so a multi-touch gesture keeps this suspended until the last finger
            // lifts.
            while (!event.changes.all { it.changedToUp() }) {
                event = awaitPointerEvent(PointerEventPass.Main)
            }
            return event
        }
    }
}
