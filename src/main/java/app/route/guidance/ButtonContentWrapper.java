/*
 * Captures every argument of one UiHelpers.ColoredSurface call, so the same call can be made again
 * with the composer passed to invoke. invoke takes the composer and an Integer and checks only
 * that the Integer is non-null. It then calls ColoredSurface with the stored modifier, elevation,
 * shadow flag, click callback, four colours, interaction source, border and content.
 */
package app.route.guidance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui3.UiHelpers;

public final class ButtonContentWrapper implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final float $tonalElevation;
    public final boolean $useColoredShadow;
    public final Function0 $onClick;
    public final long $containerColor;
    public final long $contentColor;
    public final long $disabledContainerColor;
    public final long $disabledContentColor;
    public final androidx.compose.foundation.interaction.MutableInteractionSource $interactionSource;
    public final androidx.compose.foundation.BorderStroke $border;
    public final androidx.compose.runtime.internal.ComposableLambda $content;
    /**
     * The changed flags of the captured call; invoke passes them on with bit 1 set, run through
     * w0.d_2.Y.
     */
    public final int $$changed;
    /**
     * Passed to ColoredSurface unchanged as its last argument.
     */
    public final int $$default;

    public ButtonContentWrapper(androidx.compose.ui.Modifier modifier, float f, boolean z, Function0 function0, long j, long j2, long j3, long j4, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.foundation.BorderStroke border, androidx.compose.runtime.internal.ComposableLambda content, int i, int i2) {
        this.$modifier = modifier;
        this.$tonalElevation = f;
        this.$useColoredShadow = z;
        this.$onClick = function0;
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$disabledContainerColor = j3;
        this.$disabledContentColor = j4;
        this.$interactionSource = interactionSource;
        this.$border = border;
        this.$content = content;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.o_2 composer = (w0.o_2) obj;
        ((Integer) obj2).getClass();
        // Setting bit 1 means the flags passed on always differ from the stored ones when bit 1
        // was clear, e.g. 4 becomes 5 before w0.d_2.Y.
        int changed = w0.d_2.Y(this.$$changed | 1);
        UiHelpers.ColoredSurface(this.$modifier, this.$tonalElevation, this.$useColoredShadow, this.$onClick, this.$containerColor, this.$contentColor, this.$disabledContainerColor, this.$disabledContentColor, this.$interactionSource, this.$border, this.$content, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
