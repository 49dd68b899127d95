/*
 * Captures every argument of CarrierQualifiers.ConsentToggleDialog so Compose can call it again
 * later with only a Composer and a changed value. invoke forwards the stored fields unchanged
 * except for the flag word.
 */
package media.playback.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.settings.handlers.ConsentsToggleAction;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import ui.CarrierQualifiers;

import androidx.compose.runtime.Composer;
import w0.d_2;

public final class ForwardingComposableWithFlags implements Function2 {
    public final Function0 action;
    public final ConsentsToggleAction toggle;
    public final CheckboxDialogModel model;
    public final HorizontalOrVertical style;
    public final boolean enabled;
    public final boolean expanded;
    public final int changed;
    /**
     * Passed through unchanged as the last argument, unlike changed, which is ORed with 1 and
     * passed through d_2.Y.
     */
    public final int defaults;

    public ForwardingComposableWithFlags(Function0 action, ConsentsToggleAction toggle, CheckboxDialogModel model, HorizontalOrVertical style, boolean enabled, boolean expanded, int changed, int defaults) {
        this.action = action;
        this.toggle = toggle;
        this.model = model;
        this.style = style;
        this.enabled = enabled;
        this.expanded = expanded;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        int flags = d_2.Y(this.changed | 1);
        CarrierQualifiers.ConsentToggleDialog(this.action, this.toggle, this.model, this.style, this.enabled, this.expanded, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
