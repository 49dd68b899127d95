/*
 * Compose callback that redraws a selectable icon for the stored resource id and enabled flag,
 * then returns Unit.
 */
package app.map.card;

import app.animation.AnimatedVisibilityHelper;

public final class IntBooleanLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final int sourceId;

    public IntBooleanLambda(int sourceId, int changedFlags, boolean enabled) {
        this.sourceId = sourceId;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        w0.o_2 composer2 = (w0.o_2) composer;
        ((Integer) changed).getClass();
        int updatedFlags = w0.d_2.Y(1);
        AnimatedVisibilityHelper.selectableIcon(this.sourceId, updatedFlags, composer2, this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
