/*
 * Compose content lambda that calls ChunkCodec.renderLabel with a captured modifier, long value
 * and label.
 */
package app.compose.lambdas;

import app.offers.ChunkCodec;

public final class LongStringComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long tag;
    public final String label;

    public LongStringComposable(androidx.compose.ui.Modifier modifier, long tag, String label, int i) {
        this.modifier = modifier;
        this.tag = tag;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        w0.o_2 composer = (w0.o_2) composerObj;
        ((Integer) changedObj).getClass();
        // The flags come from the constant 3073, not from changedObj, which is only checked to be
        // an Integer.
        int updatedFlags = w0.d_2.Y(3073);

        String label = this.label;
        ChunkCodec.renderLabel(modifier, tag, label, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
