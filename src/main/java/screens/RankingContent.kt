package screens

import app.dashboard.ui.RankingPanels
import app.map.panel.RankingViewModel

/**
 * The ranking panel's body, for the Java restart lambdas of the ranking screen (which pass the
 * app's composer and changed flags): the whole ranking ([RankingPanels.rankingContent]).
 */
fun rankingContent(viewModel: RankingViewModel, composer: runtime.Composer, changed: Int) =
    RankingPanels.rankingContent(viewModel, composer, changed)

/** The ranking's overview: header over the compact rank line ([RankingPanels.rankingOverview]). */
fun rankingOverview(viewModel: RankingViewModel, composer: runtime.Composer, changed: Int) =
    RankingPanels.rankingOverview(viewModel, composer, changed)
