package app.map.panel;

import app.contest.sync.ContestManager;

import w0.P_2;
import w0.c0_2;

/**
 * Shared state of the historical rankings list: the loading flag and the observable list of rows.
 */
public final class HistoricalRankingsState {
    public final ContestManager contestManager;
    public final c0_2 loading;
    public final G0.s_2 items;

    public HistoricalRankingsState(ContestManager contestManager) {
        this.contestManager = contestManager;
        loading = w0.d_2.N(Boolean.FALSE, P_2.A);
        items = new G0.s_2();
    }
}
