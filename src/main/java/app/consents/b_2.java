package app.consents;

import androidx.compose.ui.unit.Density;

/** The screen density of an arrangement pass, under the short name the minified code uses. */
public final class b_2 {
    public final Density density;

    public b_2(Density density) {
        this.density = density;
    }

    /** {@code dp} in whole pixels, rounded (Density.roundToPx). */
    public int p0(float dp) {
        float px = dp * density.getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
