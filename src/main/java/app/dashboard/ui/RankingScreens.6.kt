package app.dashboard.ui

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.branding.AppBrand
import app.dashboard.ContactSupportViewModel
import app.dashboard.DashboardController
import app.map.panel.CompactRankingViewModel
import app.map.panel.RankingViewModel
import app.ranking.compose.RankingHeader
import app.ranking.compose.cardShadow
import app.resources.brandAssets
import app.theme.ThemeAccess
import app.ui.ActionButton

object RankingScreens : UiElement {
    @Composable
    fun DashboardItem(dashboardController: DashboardController, vm: ContactSupportViewModel) {
        // Both flows are read as string resource ids and resolved with stringResource below.
        val primary = vm.dialLabelFlow.collectAsState()
        val logo = vm.dialIconFlow.collectAsState()

        // Heights measured in onGloballyPositioned feed back into layout, so the first frame draws
        // with 0.dp and a second pass applies the real sizes.
        var headerHeight by remember { mutableStateOf(0.dp) }
        var bodyHeight by remember { mutableStateOf(0.dp) }
        // Holds the measured footer height. The upper box is sized to bodyHeight minus this value,
        // so it ends where the footer begins and the two never overlap.
        var verticalOffset by remember { mutableStateOf(0.dp) }

        val density = LocalDensity.current

        // The outer box reports its full height into bodyHeight. With both heights at 0.dp on the
        // first frame, the upper box starts at zero height until the measurements land.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .onGloballyPositioned { coords ->
                    bodyHeight = with(density) { coords.size.height.toDp() }
                }
        ) {
            // The upper area takes the space left above the footer box.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .height(bodyHeight - verticalOffset)
                    .background(ThemeAccess.currentTheme().colors.surface, RectangleShape)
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
                            .padding(
                                ThemeAccess.currentTheme().dimens.small,
                                ThemeAccess.currentTheme().dimens.small,
                                ThemeAccess.currentTheme().dimens.small,
                                ThemeAccess.currentTheme().dimens.small
                            )
                    ) {
                        // The logo always uses the default brand's assets, whatever brand the
                        // caller has.
                        Image(
                            painterResource(brandAssets(AppBrand.DEFAULT.id).logoRes),
                            "Placeholder image",
                            modifier = Modifier
                                .wrapContentSize()
                                .align(Alignment.Center),
                            contentScale = ContentScale.Inside
                        )
                    }
                    // Divider as tall as the label next to it.
                    VerticalDivider(
                        Modifier.height(headerHeight),
                        1.dp,
                        ThemeAccess.currentTheme().colors.divider
                    )
                    // The text measures itself into headerHeight, and the divider before it reads
                    // that value. When the label changes to a string of a different length, the
                    // divider follows on the next frame.
                    Text(
                        stringResource(primary.value),
                        modifier = Modifier.onGloballyPositioned { coords ->
                            headerHeight = with(density) { coords.size.height.toDp() }
                        },
                        color = ThemeAccess.currentTheme().colors.onSurface,
                        textAlign = TextAlign.Start,
                        style = ThemeAccess.currentTheme().typography.body
                    )
                }
            }

            // The footer is aligned to the bottom and measures its own height after padding is
            // applied, since onGloballyPositioned comes before padding in the chain. For example,
            // a 48.dp button with 16.dp top and 4.dp bottom padding gives a verticalOffset of
            // 68.dp.
            Box(
                modifier = Modifier
                    .cardShadow(ThemeAccess.currentTheme().elevations.card)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .onGloballyPositioned { coords ->
                        verticalOffset = with(density) { coords.size.height.toDp() }
                    }
                    .background(ThemeAccess.currentTheme().colors.surface, RectangleShape)
                    .padding(
                        top = ThemeAccess.currentTheme().dimens.large,
                        bottom = ThemeAccess.currentTheme().dimens.extraSmall
                    )
                    .align(Alignment.BottomCenter)
            ) {
                // The button text comes from dialIconFlow through stringResource, so that flow
                // must emit a valid string resource id or the lookup fails.
                ActionButton(
                    modifier = Modifier.align(Alignment.Center),
                    onClick = { dashboardController.onRankingButtonClick() },
                    text = stringResource(logo.value),
                    brand = AppBrand.DEFAULT
                )
            }
        }
    }

    /**
     * This is the same content as DashboardItem stacked in a column, with no measured heights or
     * divider, and padding on every side except the bottom.
     */
    @Composable
    fun DashboardEmptyView(dashboardController: DashboardController, vm: ContactSupportViewModel) {
        val primary = vm.dialLabelFlow.collectAsState()
        val logo = vm.dialIconFlow.collectAsState()
        Column(
            modifier = Modifier.padding(
                start = ThemeAccess.currentTheme().dimens.medium,
                top = ThemeAccess.currentTheme().dimens.medium,
                end = ThemeAccess.currentTheme().dimens.medium
            ),
            verticalArrangement = Arrangement.spacedBy(ThemeAccess.currentTheme().dimens.medium, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(
                        ThemeAccess.currentTheme().dimens.small,
                        ThemeAccess.currentTheme().dimens.small,
                        ThemeAccess.currentTheme().dimens.small,
                        ThemeAccess.currentTheme().dimens.small
                    )
            ) {
                Image(
                    painterResource(brandAssets(AppBrand.DEFAULT.id).logoRes),
                    "Placeholder image",
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.Center),
                    contentScale = ContentScale.Inside
                )
            }

            Text(
                stringResource(primary.value),
                color = ThemeAccess.currentTheme().colors.onSurface,
                textAlign = TextAlign.Center,
                style = ThemeAccess.currentTheme().typography.body
            )

            ActionButton(
                onClick = { dashboardController.onRankingButtonClick() },
                text = stringResource(logo.value),
                brand = AppBrand.DEFAULT
            )
        }
    }

    /**
     * Compact view models get a half-height box with only the empty state centred. All other view
     * models also get the header above it.
     */
    @Composable
    fun DashboardScreen(viewModel: RankingViewModel) {
        // This is a type check on the concrete view model, so any subclass of
        // CompactRankingViewModel also takes the compact branch.
        if (viewModel is CompactRankingViewModel) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.5f)
            ) {
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.Center)
                ) {
                    RankingEmptyState(viewModel)
                }
            }
        } else {
            // spacedBy with large spacing separates the header from the empty-state box. The top
            // padding is added on top of that spacing.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = ThemeAccess.currentTheme().dimens.large),
                verticalArrangement = Arrangement.spacedBy(ThemeAccess.currentTheme().dimens.large, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                RankingHeader(viewModel)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.Center)
                    ) {
                        RankingEmptyState(viewModel)
                    }
                }
            }
        }
    }

}
