package app.map.panel;

/**
 * What the ranking panel shows, in the ordinal order {@link RankingViewController} switches on:
 * the initial view, one selected ranking, the list of rankings, and the ranking info page (which
 * returns to the previous mode on back).
 */
public enum RankingInfoType {
    INITIAL,
    RANKING_DETAILS,
    RANKINGS_LIST,
    RANKING_INFO
}
