/*
 * Wraps a ranking composable as a two-argument function called with a Composer and an Integer,
 * rendered for the stored trip bindings. Index 0 draws the header, and every other index draws the
 * content. The Integer is unboxed but ignored, and both branches pass the changed flags from
 * updateChangedFlags(1).
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.lannetra.TripDetailsBindings;

import app.dashboard.ui.RankingScreens;

import runtime.ComposeUtils;
import runtime.Composer;

public final class ComposeActionWrapper implements Function2 {

    public final int index;
    public final TripDetailsBindings state;

    public ComposeActionWrapper(TripDetailsBindings state, int i, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg1My) {
        int index = this.index;
        Composer composer = (Composer) arg1;
        ((Integer) arg1My).intValue();
        int changed;

        switch(index) {
            case 0:
                changed = ComposeUtils.updateChangedFlags( 1);
                RankingScreens.RankingHeader(this.state, composer, changed);
                return Unit.INSTANCE;
            default:
                changed = ComposeUtils.updateChangedFlags( 1);
                RankingScreens.RankingContent(this.state, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
