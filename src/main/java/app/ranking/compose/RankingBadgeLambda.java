/*
 * Recomposes one of three nick composables for the captured contest item, picked by selector.
 * Selector 0 gives the nick row, 1 the nick details and any other value the nick badge. The
 * incoming change flags are only dereferenced by getClass, which throws on null, and nothing from
 * them is passed on.
 */
package app.ranking.compose;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.map.panel.ContestItemViewModel;

import runtime.ComposeUtils;
import runtime.Composer;

import widgets.Registry;

/** Restart lambda that re-invokes one of the contest nick composables, chosen by {@code selector}. */
public final class RankingBadgeLambda implements Function2 {
    public final int selector;
    public final ContestItemViewModel cardState;

    /**
     * The changed argument is accepted but not stored, so every branch derives its flags from 1
     * alone.
     */
    public RankingBadgeLambda(ContestItemViewModel cardState, int changed, int selector) {
        this.selector = selector;
        this.cardState = cardState;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int selector = this.selector;
        Composer composer2 = (Composer) composer;
        ((Integer) changedArg).getClass();
        switch (selector) {
            case 0:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    NickRows.renderNickRow(cardState, composer2, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    NickRows.renderNickDetails(cardState, composer2, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    NickRows.renderNickBadge(cardState, composer2, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
