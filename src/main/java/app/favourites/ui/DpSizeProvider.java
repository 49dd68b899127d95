/*
 * Produces a size on demand: each invoke multiplies dpValue by the SheetController's current
 * offset and boxes the product with units.UnitBoxes.dp, so the result follows the offset at call
 * time. The kind field picks the formula, and the two-argument constructor fixes it at 0.
 */
package app.favourites.ui;

import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import app.map.navigation.SheetController;

public final class DpSizeProvider implements Function0 {
    public final int kind;
    public final float dpValue;
    public final SheetController density;

    public DpSizeProvider(float dpValue, SheetController density, int i) {
        this.kind = i;
        this.dpValue = dpValue;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 uses dpValue as is; kind 1 and any other kind subtract 12 first. An offset
        // of 0.5 and a dpValue of 40 give 20 for kind 0 and 14 otherwise.
        switch (kind) {
            case 0:
                float sizePx = density.getOffset() * dpValue;
                return units.UnitBoxes.dp(sizePx);
            case 1:
                float sizePx2 = density.getOffset() * (dpValue - 12);
                return units.UnitBoxes.dp(sizePx2);
            default:
                float sizePx3 = density.getOffset() * (dpValue - 12);
                return units.UnitBoxes.dp(sizePx3);
        }
    }

    public DpSizeProvider(SheetController density, float dpValue) {
        this.kind = 0;
        this.density = density;
        this.dpValue = dpValue;
    }
}
