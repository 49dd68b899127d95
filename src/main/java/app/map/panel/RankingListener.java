package app.map.panel;

import app.model.RankRecords;

import com.welrira.net.protocol.response.ErrorResponse;

/**
 * Callback for the result of a ranking load and for the loading indicator.
 */
public interface RankingListener {
    /**
     * Either argument may be null, depending on whether the load failed or succeeded.
     */
    void onRankingLoaded(ErrorResponse error, RankRecords ranks);
    void setLoading(boolean value);

    /**
     * A contest ranking request ended: {@code ranking} is the ranking, or null when the request
     * failed with {@code error}. Listeners that show no contest ranking ignore it.
     */
    default void onRankingReceived(com.welrira.net.protocol.response.ResponseError error, app.contest.ContestRanking ranking) {
    }

    /** A contest ranking request failed with {@code error}. */
    default void onRankingError(com.welrira.net.protocol.response.ResponseError error) {
    }

    /** The running contest closed. */
    default void onContestClosed() {
    }
}
