/*
 * Replays a call to AnimatedVisibilityHelper.renderTitledContent with the title, text, backdrop
 * flag, option and value-change callback captured at construction. The changed argument supplied
 * by the caller is unboxed and discarded. The forwarded flags come from the stored $$changed with
 * bit 0 set, and $$default is passed through unchanged.
 */
package app.compose.dialog;

import kotlin.Unit;
import fields.AnimatedVisibilityHelper;

public final class ForwardingTextContent implements kotlin.jvm.functions.Function2 {
    public final String $title;
    public final String $text;
    public final boolean $showBackdrop;
    public final int $option;
    public final kotlin.jvm.functions.Function1 $onValueChange;
    public final int $$changed;
    public final int $$default;

    public ForwardingTextContent(String str, String str2, boolean z, int i, kotlin.jvm.functions.Function1 function1, int i2, int i3) {
        this.$title = str;
        this.$text = str2;
        this.$showBackdrop = z;
        this.$option = i;
        this.$onValueChange = function1;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.o_2 composer = (w0.o_2) obj;
        ((Number) obj2).intValue();
        // A stored $$changed of 0 becomes 1 before w0.d_2.Y, so bit 0 is set whatever the caller
        // passed.
        int changedInstance = w0.d_2.Y(this.$$changed | 1);
        AnimatedVisibilityHelper.renderTitledContent(this.$title, this.$text, this.$showBackdrop, this.$option, this.$onValueChange, composer, changedInstance, this.$$default);
        return Unit.INSTANCE;
    }
}
