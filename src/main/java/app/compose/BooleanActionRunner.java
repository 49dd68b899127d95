/*
 * Zero-argument callback that maps its kind to one call on WarningsViewModel. Kinds 0 to 3 hide
 * the control panel and 4 invokes notifications. Kind 5 confirms the warning with (true, false),
 * and any other kind confirms it with (false, false). Each branch returns Unit.
 */
package app.compose;

import app.route5.WarningsViewModel;

// Callbacks that forward to the warnings view model.
public final class BooleanActionRunner implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final WarningsViewModel target;

    public BooleanActionRunner(WarningsViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                target.showControlPanel(false);
                return kotlin.Unit.INSTANCE;
            case 1:
                target.showControlPanel(false);
                return kotlin.Unit.INSTANCE;
            case 2:
                target.showControlPanel(false);
                return kotlin.Unit.INSTANCE;
            case 3:
                target.showControlPanel(false);
                return kotlin.Unit.INSTANCE;
            case 4:
                target.invokeNotifications();
                return kotlin.Unit.INSTANCE;
            case 5:
                target.confirmWarning(true, false);
                return kotlin.Unit.INSTANCE;
            // Covers every kind outside 0 to 5, negatives included, so any unexpected kind still
            // confirms the warning with a first argument of false.
            default:
                target.confirmWarning(false, false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
