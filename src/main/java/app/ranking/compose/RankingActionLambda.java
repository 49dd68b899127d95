/*
 * Recomposes one of three ranking composables with the view model and tab selector captured at
 * construction, picked by selector. Selector 0 gives the tabs header, 1 the tabs content and any
 * other value the no-contest screen. The change flags passed to invoke are unboxed and ignored.
 * Every branch instead reuses the stored flags with bit 0 set.
 */
package app.ranking.compose;

import app.dashboard.ui.RankingPanels;
import app.dashboard.ui.RankingScreens;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.map.panel.RankingTabSelector;
import app.map.panel.RankingViewModel;

import runtime.ComposeUtils;
import runtime.Composer;

import widgets.Registry;

/** Restart lambda that re-invokes one of the tabbed ranking composables, chosen by {@code selector}. */
public final class RankingActionLambda implements Function2 {
    public final int selector;
    public final RankingViewModel cardState;
    public final RankingTabSelector section;
    /**
     * Change flags captured when this lambda was created. Each branch ORs in 1 before
     * ComposeUtils.updateChangedFlags, so a stored 6 is passed on as 7.
     */
    public final int changed;

    public RankingActionLambda(RankingViewModel cardState, RankingTabSelector section, int changed, int selector) {
        this.selector = selector;
        this.cardState = cardState;
        this.section = section;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int selector = this.selector;
        Composer composer2 = (Composer) composer;
        ((Integer) changedArg).intValue();
        switch (selector) {
            case 0:
                {
                    int flags = ComposeUtils.updateChangedFlags(changed | 1);
                    RankingPanels.renderTabsHeader(cardState, section, composer2, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = ComposeUtils.updateChangedFlags(changed | 1);
                    RankingPanels.renderTabsContent(cardState, section, composer2, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = ComposeUtils.updateChangedFlags(changed | 1);
                    // Unlike the other branches, this one passes composer2.real instead of the
                    // composer itself.
                    RankingScreens.showNoContest(cardState, section, composer2.real, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
