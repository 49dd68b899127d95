/*
 * Recomposes one of five ranking composables with the captured view model, picked by selector.
 * Selector 0 gives rankingContent, 1 rankingOverview, 2 rankingScreen, 3 rankingSummary and any
 * other value rankingDetails. The change flags given at invoke time are unboxed and dropped. Each
 * branch instead passes the stored flags with bit 0 set through ComposeUtils.updateChangedFlags.
 */
package app.ranking.compose;

import app.dashboard.ui.RankingPanels;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.map.panel.RankingViewModel;

import runtime.ComposeUtils;
import runtime.Composer;

import screens.RankingContentKt;

/** Restart lambda that re-invokes one of the ranking composables, chosen by {@code selector}. */
public final class RankingFooterLambda implements Function2 {
    public final int selector;
    public final RankingViewModel viewModel;
    /**
     * Flags recorded at construction. For a stored 2, every branch hands updateChangedFlags the
     * value 3.
     */
    public final int changed;

    public RankingFooterLambda(RankingViewModel viewModel, int changed, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int selector = this.selector;
        Composer composer2 = (Composer) composer;
        ((Integer) changedArg).intValue();
        // All selectors above 3 fall into the default branch, so such a value renders
        // rankingDetails instead of failing.
        switch (selector) {
            case 0:
                {
                    int flags = ComposeUtils.updateChangedFlags(changed | 1);
                    RankingContentKt.rankingContent(viewModel, composer2, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = ComposeUtils.updateChangedFlags(changed | 1);
                    RankingContentKt.rankingOverview(viewModel, composer2, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = ComposeUtils.updateChangedFlags(changed | 1);
                    RankingPanels.rankingScreen(viewModel, composer2, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = ComposeUtils.updateChangedFlags(changed | 1);
                    RankingPanels.rankingSummary(viewModel, composer2, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = ComposeUtils.updateChangedFlags(changed | 1);
                    RankingPanels.rankingDetails(viewModel, composer2, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
