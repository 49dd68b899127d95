package app.dashboard.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import ranking.RankingError
import app.map.panel.RankingTabSelector
import app.map.panel.RankingViewController
import app.map.panel.RankingViewModel
import theme.CardAppTheme
import java.util.EnumMap
import kotlin.math.max

// Ranking screen composables and a one-dimensional bar pattern writer.
abstract class RankingScreens : W7.e_2 {

    companion object {

        @JvmStatic
        @Composable
        fun showNoContest(
            viewModel: RankingViewModel,
            currentRankingTab: RankingTabSelector
        ) {
            // Only ORIENTATION_PORTRAIT selects the stacked layout. Landscape and undefined
            // orientations both fall to the else branch.
            val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

            when {
                isPortrait -> {
                    Column(
                        modifier = Modifier.padding(
                            start = CardAppTheme.current.dimens.sideMargin,
                            top = CardAppTheme.current.dimens.topMargin,
                            end = CardAppTheme.current.dimens.sideMargin
                        ),
                        verticalArrangement = Arrangement.spacedBy(
                            CardAppTheme.current.dimens.simpleMargin,
                            Alignment.Top
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        AppUtils.TabRow(currentRankingTab)
                        RankingEmptyState(viewModel)
                    }
                }

                else -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.wrapContentSize(),
                            horizontalArrangement = Arrangement.spacedBy(0.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // This column holds only a spacer and reserves a quarter of the
                            // incoming width, which pushes the tab row to the right.
                            Column(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth(0.25f),
                                verticalArrangement = Arrangement.spacedBy(
                                    CardAppTheme.current.dimens.itemSpacing,
                                    Alignment.Top
                                ),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Spacer(modifier = Modifier.fillMaxWidth(1f).fillMaxHeight())
                            }
                            Column(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth(0.67f)
                                    .padding(top = CardAppTheme.current.dimens.simpleMargin),
                                verticalArrangement = Arrangement.spacedBy(
                                    CardAppTheme.current.dimens.itemSpacing,
                                    Alignment.Top
                                ),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                AppUtils.TabRow(currentRankingTab)
                            }
                        }
                        // In landscape the list is shown below the tab row, while portrait shows
                        // the empty state instead.
                        RankingList(viewModel)
                    }

                }
            }
        }


        @JvmStatic
        @Composable
        fun showRankingContent(
            currentRankingViewModel: RankingViewModel,
            currentRankingTab: RankingTabSelector,
            rankingViewController: RankingViewController
        ) {
            val rankError = currentRankingViewModel.errorState.collectAsState()
            val currentTabMenu = rankingViewController.tabMenuVisible.collectAsState()
            val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

            // The current tab menu visibility is passed on, together with a callback that
            // dismisses the menu through the controller.
            androidx.databinding.h_2.a(currentTabMenu.value) {
                rankingViewController.dismissTabMenu()
            }

            when {
                // The collected error state chooses the screen. NONE_ERROR shows the ranking body,
                // NO_AVAILABLE_CONTEST shows the no-contest layout, and any other value shows
                // RankingScreen.
                rankError.value == RankingError.NONE_ERROR -> {
                    RankingBody(isPortrait, currentRankingViewModel, currentRankingTab)
                }

                rankError.value == RankingError.NO_AVAILABLE_CONTEST -> {
                    showNoContest(
                        viewModel = currentRankingViewModel,
                        currentRankingTab = currentRankingTab
                    )
                }

                else -> RankingScreen(currentRankingViewModel)
            }
        }
    }

    /**
     * Subclasses may override this. A MARGIN hint takes precedence over it.
     */
    open fun getDefaultMargin(): Int {
        return 10
    }

    // Draws every set entry of the pattern as a full-height bar, centred in a 200-wide matrix.
    override fun x(
        contents: String,
        format: Int,
        hints: EnumMap<*, *>
    ): Z7.b_2 {
        // An empty pattern source is rejected before any sizing is done. Otherwise an empty
        // pattern would yield a blank matrix.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        var quietZone = getDefaultMargin()
        if (hints.containsKey(W7.b_2.MARGIN)) {
            // A MARGIN hint replaces the default margin. Its value goes through toString and
            // parseInt, so anything that is not an integer throws NumberFormatException.
            quietZone = Integer.parseInt(hints[W7.b_2.MARGIN]!!.toString())
        }
        val codeWidth = encodePattern(contents)
        val barcodeX1 = quietZone + codeWidth.size
        val width2 = max(200, barcodeX1)
        // This always evaluates to 200, so every matrix is 200 high whatever the margin or pattern
        // length.
        val height2 = max(1, 200)
        // Integer division gives the widest whole module size that still fits. For example, 67
        // pattern entries with a margin of 10 give barcodeX1 = 77, so multiple = 200 / 77 = 2.
        // Because width2 is never below barcodeX1, multiple is at least 1.
        val multiple = width2 / barcodeX1
        // The quiet zone is never drawn. It only ends up as part of the leftover space, which is
        // split evenly on both sides. With the numbers above, (200 - 67 * 2) / 2 = 33. An odd
        // leftover puts the extra column on the right.
        val leftPadding = (width2 - codeWidth.size * multiple) / 2

        val output = Z7.b_2(width2, height2)
        var inputX = 0
        var outputX = leftPadding
        while (inputX < codeWidth.size) {
            // Only true entries are filled, each as a block multiple wide spanning the full
            // height. False entries are left unset.
            if (codeWidth[inputX]) {
                output.c(outputX, 0, multiple, height2)
            }
            inputX++
            outputX += multiple
        }

        return output
    }

    abstract fun encodePattern(contents: String): BooleanArray

}
