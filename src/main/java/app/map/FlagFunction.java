package app.map;

import app.media.Tile;
import app.tiles.TileIdAndVariant;
import alternatives.PositionIndicatorTraits;

public final class FlagFunction implements Tf.k_2 {
    public final int variant;
    public final boolean flag;

    public FlagFunction(boolean flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                PositionIndicatorTraits positionIndicatorTraits = (PositionIndicatorTraits) obj;
                Uf.l_2.g(positionIndicatorTraits, "traits");
                // The day theme is the inverse of the flag, so true selects the non-day theme.
                positionIndicatorTraits.dayTheme = !this.flag;
                return Ef.D_2.a;
            case 1:
                Uf.l_2.g((Integer) obj, "it");
                return this.flag;
            case 2:
                Uf.l_2.g((Integer) obj, "it");
                return this.flag;
            case 3:
                Uf.l_2.g((Integer) obj, "it");
                return this.flag;
            default:
                Tile poi = (Tile) obj;
                Uf.l_2.g(poi, "it");
                return new TileIdAndVariant(poi, this.flag);
        }
    }
}
