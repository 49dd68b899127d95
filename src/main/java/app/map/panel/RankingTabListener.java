package app.map.panel;

/** Told by {@link RankingTabsState} about tab changes; the registered ones are {@link RankingNavigator}s. */
public interface RankingTabListener {
}
