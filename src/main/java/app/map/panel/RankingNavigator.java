package app.map.panel;

/**
 * Opens a ranking panel screen when its tab is selected ({@link RankingTabsState#select}); the
 * panel shows {@link RankingScreen#infoType}.
 */
public interface RankingNavigator extends RankingTabListener {
    void navigateTo(RankingScreen screen);
}
