package app.map.panel;

/**
 * The tabs of the ranking panel: the current ranking and the history of past rankings (shown only
 * when there is history). Ordinal 0 opens the active ranking, 1 the list of past rankings.
 */
public enum HistoryPanelState {
    CURRENT,
    HISTORY;

    /** The string resource of the tab's label. */
    public int getTitleRes() {
        return this == CURRENT ? pl.welrira.market.R.string.ranking_tab_current : pl.welrira.market.R.string.ranking_tab_history;
    }
}
