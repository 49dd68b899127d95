/*
 * Adapts a two-argument callback into one call of ChunkCodec.variantBanner. The constructor
 * captures the route, view model, web client, bitmap pool and completion callback. Each invoke
 * reads the composer from its first argument and forwards it with those captured values and
 * freshly computed changed flags. Case 0 and the default branch run the same steps, so every
 * caseIndex value leads to that single call and a Unit result.
 */
package app.galbezo;

import app.navigation.SegmentResult;
import app.navigation2.RouteSettings;
import app.util.BitmapPool;

import codec.ChunkCodec;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import runtime.Composer;

public final class BannerLoadFunction implements Function2 {
    public final int caseIndex;
    public final RouteSettings belvaDor;
    public final SegmentResult viewModel;
    public final VariantBannerWebClient webClient;
    public final BitmapPool tracker;
    public final Function0 onDone;

    public BannerLoadFunction(RouteSettings belvaDor, SegmentResult viewModel, VariantBannerWebClient webClient, BitmapPool tracker, Function0 onDone, int ignoredIndex, int caseIndex) {
        this.caseIndex = caseIndex;
        this.belvaDor = belvaDor;
        this.viewModel = viewModel;
        this.webClient = webClient;
        this.tracker = tracker;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer)obj;
                ((Integer) obj2).getClass();
                // The flags passed on are always derived from the constant 1, not from the
                // incoming Integer.
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                VariantBannerWebClient webClient = this.webClient;
                app.util.BitmapPool tracker = this.tracker;
                Function0 onDone = this.onDone;
                ChunkCodec.variantBanner(this.belvaDor, this.viewModel, webClient, tracker, onDone, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                composer = (Composer)obj;
                ((Integer) obj2).getClass();
                changedFlags = ComposeUtils.updateChangedFlags(1);
                webClient = this.webClient;
                tracker = this.tracker;
                onDone = this.onDone;
                ChunkCodec.variantBanner(this.belvaDor, this.viewModel, webClient, tracker, onDone, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
