/*
 * Wraps one boolean as a one-argument Kotlin function whose behavior variant picks. Variant 0
 * writes the inverse of the flag into dayTheme of a PositionIndicatorTraits and returns Unit.
 * Variants 1 to 3 null-check their Integer argument, ignore its value and return the flag. Any
 * other variant pairs a Tile with the flag in a new TileIdAndVariant.
 */
package app.map;

import app.media.Tile;
import app.tiles.TileIdAndVariant;
import alternatives.PositionIndicatorTraits;

public final class FlagFunction implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final boolean flag;

    /**
     * Arguments arrive as (flag, variant), the reverse of the field order.
     */
    public FlagFunction(boolean flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                PositionIndicatorTraits positionIndicatorTraits = (PositionIndicatorTraits) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(positionIndicatorTraits, "traits");
                positionIndicatorTraits.dayTheme = !this.flag;
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Integer) obj, "it");
                return this.flag;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Integer) obj, "it");
                return this.flag;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Integer) obj, "it");
                return this.flag;
            default:
                Tile poi = (Tile) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(poi, "it");
                return new TileIdAndVariant(poi, this.flag);
        }
    }
}
