/*
 * Calls a label composable again for the captured row scope and string. Kind 0 calls
 * LocationUtils.renderLabel, and any other kind calls InteropUtils.TitleText, the same call
 * PointDropdownContent uses for a spot name. Each branch rebuilds its flags from the captured
 * changed bits with bit 0 set and ignores the value passed to invoke.
 */
package app.ui.components;

import app.util2.InteropUtils;
import app.locations.LocationUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for a label composable in a row scope; {@link #kind} selects the target.
 */
public final class LabelledIconLambda implements Function2 {
    public final int kind;
    /**
     * Passed as the receiver scope to whichever label composable kind selects.
     */
    public final androidx.compose.foundation.layout.RowScope iconScope;
    public final String label;
    public final int changedBits;

    public LabelledIconLambda(androidx.compose.foundation.layout.RowScope iconScope, String label, int changedBits, int kind) {
        this.kind = kind;
        this.iconScope = iconScope;
        this.label = label;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        w0.o_2 cmp = (w0.o_2) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                int changedFlags0 = w0.d_2.Y(changedBits | 1);
                LocationUtils.renderLabel(iconScope, label, cmp, changedFlags0);
                return Unit.INSTANCE;
            default:
                int changedFlags1 = w0.d_2.Y(changedBits | 1);
                InteropUtils.TitleText(iconScope, label, cmp, changedFlags1);
                return Unit.INSTANCE;
        }
    }
}
