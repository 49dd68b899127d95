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
}
