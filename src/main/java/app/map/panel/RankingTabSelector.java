package app.map.panel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;

/**
 * The tab row of the ranking panel: which tab is selected (observable by the composables) and
 * which tabs are shown, in order. {@link HistoryPanelModel} rebuilds the shown tabs whenever the
 * ranking history changes.
 */
public final class RankingTabSelector {
    /** The selected tab; starts on the current ranking. */
    public final MutableState<HistoryPanelState> selectedTab =
            SnapshotStateKt.mutableStateOf(HistoryPanelState.CURRENT, SnapshotStateKt.structuralEqualityPolicy());

    /** The tabs shown, in display order. */
    public final ArrayList<HistoryPanelState> listeners = new ArrayList<>();

    public void select(HistoryPanelState tab) {
        selectedTab.setValue(tab);
    }
}
