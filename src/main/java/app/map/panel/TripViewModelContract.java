package app.map.panel;

/**
 * The view-model side of the ranking screens: what RankingViewController is to the Compose screens
 * (see app.dashboard.ui.RankingScreens and app.dashboard.StateChangeHandler), which read its flows
 * directly.
 */
public interface TripViewModelContract {
}
