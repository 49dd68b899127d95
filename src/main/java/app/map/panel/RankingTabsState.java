package app.map.panel;

import B5.H_2;

import app.listeners.ListenerSet;

import java.util.ArrayList;

import w0.P_2;
import w0.c0_2;

/**
 * Selected ranking tab plus listeners that navigate when the tab changes.
 */
public final class RankingTabsState {
    public final c0_2 selectedTab = w0.d_2.N(RankingTab.CURRENT, P_2.A);
    public final ArrayList items = new ArrayList<>();
    public final ListenerSet listeners = new ListenerSet();

    public final void select(RankingTab selected) {
        Uf.l_2.g(selected, "selected");
        selectedTab.setValue(selected);
        for (RankingTabListener listener : (Iterable<RankingTabListener>) this.listeners) {
            RankingNavigator navigator = (RankingNavigator) listener;
            navigator.getClass();
            int ordinal = selected.ordinal();
            // Ordinal 0 opens the active ranking, 1 opens the rankings list, and any other ordinal
            // throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new H_2();
                }
                navigator.navigateTo(RankingScreen.RANKINGS_LIST);
                continue;
            }
            navigator.navigateTo(RankingScreen.ACTIVE_RANKING);
        }
    }
}
