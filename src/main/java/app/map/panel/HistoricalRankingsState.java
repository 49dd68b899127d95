/*
 * Shared holder of the history list: a loading flag and a SnapshotStateList of list items, both
 * Compose state so their readers follow changes. HistoricalRankingsController clears and refills
 * them on each history load.
 */
package app.map.panel;

import app.contest.sync.ContestManager;

import androidx.compose.runtime.MutableState;

public final class HistoricalRankingsState {
    public final ContestManager contestManager;
    public final MutableState loading;
    public final androidx.compose.runtime.snapshots.SnapshotStateList items;

    public HistoricalRankingsState(ContestManager contestManager) {
        this.contestManager = contestManager;
        loading = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        items = new androidx.compose.runtime.snapshots.SnapshotStateList();
    }
}
