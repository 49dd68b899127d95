/*
 * A no-argument callback on a BelvaDor view model. Index 0 closes it, index 1 triggers the primary
 * action, and any other index triggers the secondary action.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import belvador.ui.BelvaDorViewModel;

public final class CallbackRunner implements Function0 {

    public final BelvaDorViewModel state;
    public final int index;

    public CallbackRunner(BelvaDorViewModel state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        switch(index) {
            case 0:
                this.state.close();
                return Unit.INSTANCE;
            case 1:
                this.state.onPrimaryAction();
                return Unit.INSTANCE;
            default:
                this.state.onSecondaryAction();
                return Unit.INSTANCE;
        }
    }
}
