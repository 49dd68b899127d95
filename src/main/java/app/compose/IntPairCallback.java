/*
 * Renders one of two dialog composables for the stored view model. Kind 0 selects the host and any
 * other kind selects the title. The first argument is the composer.
 */
package app.compose;

import app.dialog.DialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntPairCallback implements Function2 {
    public final int kind;
    public final DialogViewModel viewModel;

    public IntPairCallback(DialogViewModel dialogViewModel, int i, int i2) {
        // The kind comes from the third constructor argument.
        this.kind = i2;
        this.viewModel = dialogViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        w0.o_2 composer = (w0.o_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                MapScreensKt.DialogHost(this.viewModel, composer, w0.d_2.Y(1));
                return Unit.INSTANCE;
            default:
                MapScreensKt.DialogTitle(this.viewModel, composer, w0.d_2.Y(1));
                return Unit.INSTANCE;
        }
    }
}
