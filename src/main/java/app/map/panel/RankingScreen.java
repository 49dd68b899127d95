package app.map.panel;

/**
 * The ranking panel screens a tab leads to ({@link RankingTabsState}): the active ranking (the
 * panel's one-ranking view) and the list of past rankings.
 */
public enum RankingScreen {
    ACTIVE_RANKING(RankingInfoType.RANKING_DETAILS),
    RANKINGS_LIST(RankingInfoType.RANKINGS_LIST);

    /** The panel view mode showing the screen. */
    public final RankingInfoType infoType;

    RankingScreen(RankingInfoType infoType) {
        this.infoType = infoType;
    }
}
