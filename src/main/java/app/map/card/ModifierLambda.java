/*
 * Compose callback that calls AnimatedVisibilityHelper.progressCard again with the stored
 * modifier, weight, label, flags and expanded state, passing changedBits with its lowest bit
 * forced on.
 */
package app.map.card;

import app.animation.AnimatedVisibilityHelper;
import androidx.compose.ui.Modifier;

public final class ModifierLambda implements kotlin.jvm.functions.Function2 {
    public final int changedBits;
    public final Modifier modifier;
    public final float weight;
    public final String label;
    public final int flags;
    public final boolean expanded;

    public ModifierLambda(Modifier modifier, float weight, String label, int flags, boolean isExpanded, int changedBits) {
        this.modifier = modifier;
        this.weight = weight;
        this.label = label;
        this.flags = flags;
        this.expanded = isExpanded;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        w0.o_2 composer2 = (w0.o_2) composer;
        ((Integer) changed).getClass();
        // OR with 1 sets the lowest bit, e.g. 6 becomes 7, while an odd value such as 5 stays 5.
        int changedValue = this.changedBits | 1;
        int updatedFlags = w0.d_2.Y(changedValue);
        int flags = this.flags;
        boolean expanded = this.expanded;
        AnimatedVisibilityHelper.progressCard(this.modifier, this.weight, this.label, flags, expanded, composer2, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
