package app.badge;

import app.model.OnlineStatusDecoder;

/**
 * Told each time the periodic status check brings new system stats (online users, warning counts).
 */
public interface SummaryListener {
    void onSummaryChanged(OnlineStatusDecoder stats);
}
