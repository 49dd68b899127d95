package ranking;

/**
 * What the ranking screen shows. Only the mode the app names is listed: the historical ranking.
 */
public enum RankingViewMode {
    HISTORICAL_RANKING
}
