/*
 * A two-argument function object that casts its first argument and hands it to
 * ChunkCodec.setupRouteActionTabs. It passes along the stored listener and a flag word from
 * w0.d_2.Y(1), then returns Unit. Each variant takes the same path.
 */
package app.di;

import app.presenter.TickListener;
import app.screens.ChunkCodec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FavoritePointSelector implements Function2 {
    public final int variant;
    public final TickListener listener;

    public FavoritePointSelector(TickListener listener, int changed, int variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        w0.o_2 p = (w0.o_2) p0;
        switch (this.variant) {
            case 0: {
                // The flag word is computed on each call from the constant 1, not taken from p1.
                int changedFlags = w0.d_2.Y(1);
                ChunkCodec.setupRouteActionTabs(this.listener, p, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = w0.d_2.Y(1);
                ChunkCodec.setupRouteActionTabs(this.listener, p, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
