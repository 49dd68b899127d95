/*
 * Compose content lambda serving two unrelated call sites; which constructor built it decides
 * which one. Mode 0 calls PartnerOfferViews.offerTile with a modifier, a long value and a partner
 * offer. Mode 1 calls AudioSettings.labeledAction with a text, an int, a long value and a click
 * callback. The untyped fields hold different types in each mode and are cast back in invoke, so
 * each instance only works with the branch its constructor set.
 */
package app.compose.lambdas;

import app.audio.AudioSettings;
import app.partner.PartnerOfferViews;

public final class DualModeComposable implements kotlin.jvm.functions.Function2 {
    /**
     * In mode 0 this is offerTile's own int argument; in mode 1 it is labeledAction's second
     * argument.
     */
    public final int changed;
    /**
     * Mode 0 ORs it with 1 and passes the result through w0.d_2.Y as the flags; mode 1 passes it
     * unchanged as the last argument.
     */
    public final int changedValue;


    public final Object value1;
    public final Object value2;
    public final long value3;
    /**
     * The first constructor sets 0 and the second sets 1; invoke sends every non-zero value to the
     * second branch.
     */
    public final int mode;

    public DualModeComposable(androidx.compose.ui.Modifier modifier, long value, app.search.PartnerOfferData offer, int changed, int changedValue) {
        this.mode = 0;
        this.value1 = modifier;
        this.value3 = value;
        this.value2 = offer;
        this.changed = changed;
        this.changedValue = changedValue;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int repairChanged;
        w0.o_2 composer;

        switch (this.mode) {
            case 0: {
                composer = (w0.o_2) composerObj;
                ((Integer) changedObj).getClass();
                // The incoming changedObj is only checked to be an Integer; the flags come from
                // the stored value.
                repairChanged = w0.d_2.Y(this.changedValue | 1);

                app.search.PartnerOfferData offer = (app.search.PartnerOfferData) this.value2;
                int changed = this.changed;

                PartnerOfferViews.offerTile((androidx.compose.ui.Modifier) this.value1, this.value3, offer, changed, composer, repairChanged);
                break;
            }
            default: {
                composer = (w0.o_2) composerObj;
                ((Integer) changedObj).getClass();
                // Mode 1 takes its flags from the constant 49 rather than from a stored value.
                repairChanged = w0.d_2.Y(49);

                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.value2;
                int defaults = this.changedValue;

                AudioSettings.labeledAction((String) this.value1, this.changed, this.value3, onClick, composer, repairChanged, defaults);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Stores the text in value1 and onClick in value2, matching the casts in the default branch.
     */
    public DualModeComposable(String text, int changed, long value, kotlin.jvm.functions.Function0 onClick, int i, int changedValue) {
        this.mode = 1;
        this.value1 = text;
        this.changed = changed;
        this.value3 = value;
        this.value2 = onClick;
        this.changedValue = changedValue;
    }
}
