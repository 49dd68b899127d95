/*
 * Holds every argument for one card surface call, including four edge floats, a decoder and a
 * search view model. It replays them through MapScreensKt.MapCardSurface each time it is invoked
 * as a two-argument callback.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.presenter.SearchViewModel;

public final class ComposeBlock implements Function2 {
    public final int caseIndex;
    public final SearchViewModel config;
    public final int changed;
    public final float end;
    /**
     * Passed through unchanged as the last argument, unlike changed, which is ORed with 1 and
     * passed through w0.d_2.Y first.
     */
    public final int flags;
    public final androidx.compose.ui.Modifier modifier;
    public final float start;
    public final ChunkDecoderBase decoder;
    public final float top;
    public final float bottom;

    public ComposeBlock(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, ChunkDecoderBase decoder, SearchViewModel config, int changed, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.decoder = decoder;
        this.config = config;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Both branches make an identical call, so the output does not depend on caseIndex.
        switch (this.caseIndex) {
            case 0:
                w0.o_2 composer = (w0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only cast to Integer and discarded, so a null or non-Integer value
                // throws before the surface call.
                MapScreensKt.MapCardSurface(this.modifier, this.start, this.top, this.end, this.bottom, this.decoder, this.config, composer, w0.d_2.Y(this.changed | 1), this.flags);
                return unit;
            default:
                w0.o_2 composer2 = (w0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                MapScreensKt.MapCardSurface(this.modifier, this.start, this.top, this.end, this.bottom, this.decoder, this.config, composer2, w0.d_2.Y(this.changed | 1), this.flags);
                return unit;
        }
    }
}
