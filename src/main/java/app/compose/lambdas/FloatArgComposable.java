/*
 * Compose content lambda that draws ChunkCodec.renderBadge for a PartnerDetailsViewModel at a
 * captured size.
 */
package app.compose.lambdas;

import app.offers.ChunkCodec;

public final class FloatArgComposable implements kotlin.jvm.functions.Function2 {
    public final app.search.PartnerDetailsViewModel state;
    public final float size;

    public FloatArgComposable(app.search.PartnerDetailsViewModel state, float size, int i) {
        this.state = state;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        w0.o_2 composer = (w0.o_2) composerObj;
        ((Integer) changedObj).getClass();
        // The flags come from the constant 1; changedObj is only checked to be an Integer.
        int updatedFlags = w0.d_2.Y(1);

        ChunkCodec.renderBadge(state, size, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
