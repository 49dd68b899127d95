package dashboard

import app.dashboard.ui.RankingPanels
import app.map.panel.RankingTabSelector

/**
 * The ranking panel's tab row ([RankingPanels.renderTabs]), for the Java ranking layouts that pass
 * the app's composer and changed flags: one tab per shown tab of [tabs], a tap selects it.
 */
fun rankingTabs(tabs: RankingTabSelector, composer: runtime.Composer, changed: Int) =
    RankingPanels.renderTabs(tabs, composer, changed)
