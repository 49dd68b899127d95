/*
 * Extends RankingListener with a callback for the whole history list and one for a single
 * contest's ranking, keyed by contest id.
 */
package app.map.panel;

import app.contest.ContestRanking;

import java.util.List;

public interface HistoryListener extends RankingListener {
    void onHistoryLoaded(List rankings);

    void onRankingLoaded(long id, ContestRanking ranking);
}
