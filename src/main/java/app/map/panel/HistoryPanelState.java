package app.map.panel;

/**
 * The tabs of the ranking panel: the current ranking and the history of past rankings (shown only
 * when there is history). Ordinal 0 opens the active ranking, 1 the list of past rankings.
 */
public enum HistoryPanelState {
    CURRENT,
    HISTORY
}
