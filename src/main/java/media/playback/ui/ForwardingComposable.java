/*
 * Defers a call to CheckboxDialog or CheckboxDialogButtons, passing the stored model and action,
 * until Compose invokes it with a Composer.
 */
package media.playback.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.util7.CarrierQualifiers;

import runtime.Composer;
import w0.d_2;

public final class ForwardingComposable implements Function2 {
    /**
     * 0 selects CheckboxDialog; any other value selects CheckboxDialogButtons.
     */
    public final int variant;
    public final CheckboxDialogModel model;
    public final Function0 action;
    /**
     * Changed bits captured at construction. invoke ORs 1 into them and passes the result through
     * d_2.Y as the flags argument, and it ignores the changedArg it receives.
     */
    public final int changed;

    public ForwardingComposable(CheckboxDialogModel model, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.model = model;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        switch(this.variant) {
            case 0: {
                int flags = d_2.Y(this.changed | 1);
                CarrierQualifiers.CheckboxDialog(this.model, this.action, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = d_2.Y(this.changed | 1);
                CarrierQualifiers.CheckboxDialogButtons(this.model, this.action, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
