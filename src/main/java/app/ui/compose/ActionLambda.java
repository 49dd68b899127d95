/*
 * Wraps one of the BelvaDor composables as a two-argument function called with a Composer and an
 * Integer. The index chooses the header (0), the content (1) or, for any other value, the footer.
 * Each is rendered for the stored view model. The Integer argument is unboxed but otherwise
 * ignored.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import belvador.ui.BaseBelvaDorViewModel;

import belvador.screens.BelvaDorComposables;

import runtime.ComposeUtils;
import runtime.Composer;

public final class ActionLambda implements Function2 {

    public final int index;
    public final BaseBelvaDorViewModel state;

    /**
     * The middle int argument is not stored; only index chooses the composable.
     */
    public ActionLambda(BaseBelvaDorViewModel state, int i, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg1My) {
        int index = this.index;
        Composer composer = (Composer) arg1;
        ((Integer) arg1My).intValue();
        switch(index) {
            case 0:
                // Every branch passes the same changed flags from updateChangedFlags(1), whatever
                // the incoming Integer was.
                int changed = ComposeUtils.updateChangedFlags( 1);
                BelvaDorComposables.BelvaDorHeader(this.state, composer, changed);
                return Unit.INSTANCE;
            case 1:
                changed = ComposeUtils.updateChangedFlags( 1);
                BelvaDorComposables.BelvaDorContent(this.state, composer, changed);
                return Unit.INSTANCE;
            default:
                changed = ComposeUtils.updateChangedFlags( 1);
                BelvaDorComposables.BelvaDorFooter(this.state, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
