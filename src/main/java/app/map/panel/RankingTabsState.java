/*
 * Holds the selected ranking tab as Compose state, starting at CURRENT, and tells each listener
 * where to navigate when a tab is selected.
 */
package app.map.panel;

import kotlin.NoWhenBranchMatchedException;

import app.listeners.ListenerSet;

import java.util.ArrayList;

import androidx.compose.runtime.MutableState;

public final class RankingTabsState {
    public final MutableState selectedTab = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(HistoryPanelState.CURRENT, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final ArrayList items = new ArrayList<>();
    public final ListenerSet listeners = new ListenerSet();

    public final void select(HistoryPanelState selected) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selected, "selected");
        // The new tab is stored before any listener runs.
        selectedTab.setValue(selected);
        // Each listener must be a RankingNavigator or the cast throws. Ordinal 0 navigates to
        // ACTIVE_RANKING, ordinal 1 to RANKINGS_LIST, and any other ordinal throws
        // NoWhenBranchMatchedException.
        for (RankingTabListener listener : (Iterable<RankingTabListener>) this.listeners) {
            RankingNavigator navigator = (RankingNavigator) listener;
            navigator.getClass();
            int ordinal = selected.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                navigator.navigateTo(RankingScreen.RANKINGS_LIST);
                continue;
            }
            navigator.navigateTo(RankingScreen.ACTIVE_RANKING);
        }
    }
}
