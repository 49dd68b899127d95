/*
 * Compose content lambda with two targets, picked by the constructor used. Mode 0 renders
 * PartnerOfferViews.offerCard for an offer, a size and a SearchListViewModel. Mode 1 calls
 * AnimatedVisibilityHelper.applyState for a CompassControl, a modifier and a size. state and
 * secondArg are untyped and are cast back in invoke according to mode.
 */
package app.compose.lambdas;

import app.animation.AnimatedVisibilityHelper;
import app.partner.PartnerOfferViews;

public final class DualModeSizedComposable implements kotlin.jvm.functions.Function2 {
    public final Object state;
    public final Object secondArg;
    /**
     * Mode 0 passes it as offerCard's int argument before the composer; mode 1 passes it last,
     * after the flags.
     */
    public final int changed;
    public final float size;


    public final int mode;

    public DualModeSizedComposable(app.search.PartnerOfferData offer, float size, app.search.SearchListViewModel viewModel, int changed, int i) {
        this.mode = 0;

        this.state = offer;
        this.size = size;
        this.secondArg = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Holds the mode only until the switch picks a branch, then is reused for the flags.
        int repairChanged = this.mode;
        w0.o_2 composer = (w0.o_2) composerObj;
        ((Integer) changedObj).getClass();
        switch (repairChanged) {
            case 0: {
                // Both modes take their flags from the constant 1; the incoming changedObj is only
                // checked to be an Integer.
                repairChanged = w0.d_2.Y(1);

                app.search.SearchListViewModel viewModel = (app.search.SearchListViewModel) secondArg;
                int changed = this.changed;

                PartnerOfferViews.offerCard((app.search.PartnerOfferData) this.state, this.size, viewModel, changed, composer, repairChanged);
                break;
            }
            default: {
                repairChanged = w0.d_2.Y(1);

                float size = this.size;
                int changed = this.changed;

                AnimatedVisibilityHelper.applyState((app.map.refresh.CompassControl) this.state, (androidx.compose.ui.Modifier) secondArg, size, composer, repairChanged, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Mode 1 constructor; its argument order differs from the mode 0 constructor, with size in
     * third place.
     */
    public DualModeSizedComposable(app.map.refresh.CompassControl control, androidx.compose.ui.Modifier modifier, float size, int i, int changed) {
        this.mode = 1;
        this.state = control;
        this.secondArg = modifier;
        this.size = size;
        this.changed = changed;
    }
}
