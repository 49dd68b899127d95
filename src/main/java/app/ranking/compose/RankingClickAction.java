/*
 * Runs one click action on the captured ranking view model, chosen by selector at invoke time.
 * Selector 0 calls onLoadFinished(true), 2 sets showNickDialog to false, and 1 or any other value
 * calls refresh.
 */
package app.ranking.compose;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.map.panel.RankingViewModel;

/** Click action on the ranking view model, chosen by {@code selector}. */
public final class RankingClickAction implements Function0 {
    public final int selector;
    public final RankingViewModel cardState;

    public RankingClickAction(RankingViewModel cardState, int selector) {
        this.selector = selector;
        this.cardState = cardState;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                cardState.onLoadFinished(true);
                return Unit.INSTANCE;
            case 1:
                cardState.refresh();
                return Unit.INSTANCE;
            case 2:
                {
                    // Setting the StateFlow to FALSE notifies its collectors; no other state on
                    // the view model is touched.
                    MutableStateFlow visible = cardState.showNickDialog;
                    Boolean hidden = Boolean.FALSE;
                    visible.getClass();
                    visible.setValue(hidden);
                    return Unit.INSTANCE;
                }
            default:
                cardState.refresh();
                return Unit.INSTANCE;
        }
    }
}
