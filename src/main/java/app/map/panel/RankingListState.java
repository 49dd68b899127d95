package app.map.panel;

import androidx.compose.runtime.MutableState;

import app.ui.state.RankingViewModel;

/**
 * State of the pull-to-refresh rankings list: the rankings model it reloads and its loading flag,
 * which is the model's own loading state, so the spinner stops when the model's request ends.
 */
public final class RankingListState {
    public final RankingViewModel contestManager;
    public final MutableState<Boolean> loading;

    public RankingListState(RankingViewModel contestManager) {
        this.contestManager = contestManager;
        this.loading = contestManager.loadingState;
    }
}
