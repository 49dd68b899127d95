/*
 * Recomposes one of four ranking composables with the captured view model, picked by selector.
 * Selector 0 gives the subtitle, 1 the ranking row, 2 the header and any other value the footer.
 * The constructor's changed argument is not kept, so each branch builds its flags from 1 alone,
 * and the flags passed at invoke time are only dereferenced.
 */
package app.ranking.compose;

import app.dashboard.ui.RankingPanels;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.map.panel.RankingViewModel;

import runtime.ComposeUtils;
import runtime.Composer;

import widgets.Registry;

/** Restart lambda that re-invokes one of the ranking composables, chosen by {@code selector}. */
public final class RankingHeaderLambda implements Function2 {
    public final int selector;
    public final RankingViewModel viewModel;

    public RankingHeaderLambda(RankingViewModel viewModel, int changed, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int selector = this.selector;
        Composer composer2 = (Composer) composer;
        ((Integer) changedArg).getClass();
        // Values other than 0, 1 and 2 all render rankingFooter.
        switch (selector) {
            case 0:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    RankingPanels.renderSubtitle(viewModel, composer2, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    RankingPanels.renderRankingRow(viewModel, composer2, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    RankingPanels.rankingHeader(viewModel, composer2, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    RankingPanels.rankingFooter(viewModel, composer2, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
