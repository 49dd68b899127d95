/*
 * Re-runs either a switch row or a top bar with the arguments it captured, choosing between them
 * by kind. invoke derives flags from the stored changed value and passes changedDefault straight
 * through. The constructor accepts data and callback as loose types, so the pairing is only
 * enforced by the casts in invoke, and a mismatch fails when invoke runs, not at construction.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.Unit;
import widgets.UiComponents;
import app.ui4.UiHelper;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Restart lambda for two composables; kind 0 expects data as StateFlow and a Function1
 * callback, any other kind a String and a Function0.
 */
public final class DualComposeAction implements Function2 {
    public final int kind;
    public final String text;
    public final Object data;
    public final boolean enabled;
    public final Function callback;
    public final int changed;
    public final int changedDefault;

    /**
     * kind comes last in the argument list but is stored first; any value other than 0 selects the
     * top bar.
     */
    public DualComposeAction(String text, Object data, boolean enabled, Function callback, int changed, int changedDefault, int kind) {
        this.kind = kind;
        this.text = text;
        this.data = data;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // Throws ClassCastException if composerArg is not the composer type or changedArg
                // is not an Integer; the Integer's value is not used.
                w0.o_2 composer = (w0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                // For a stored changed of 6, this passes w0.d_2.Y(7).
                int flags = w0.d_2.Y(this.changed | 1);
                Function1 callback = (Function1) this.callback;
                int changedDefault = this.changedDefault;
                UiComponents.renderSwitchRow(this.text, (StateFlow) this.data, this.enabled, callback, composer, flags, changedDefault);
                return Unit.INSTANCE;
            default:
                w0.o_2 composer2 = (w0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = w0.d_2.Y(this.changed | 1);
                Function0 callback2 = (Function0) this.callback;
                int changedDefault2 = this.changedDefault;
                // data is cast to String here, so a StateFlow captured with a non-zero kind throws
                // at this point.
                UiHelper.renderTopBar(this.text, (String) this.data, this.enabled, callback2, composer2, flags2, changedDefault2);
                return Unit.INSTANCE;
        }
    }
}
