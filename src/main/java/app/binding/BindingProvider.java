package app.binding;

/**
 * The screen density the map sheet converts its dp distances with (from
 * {@link androidx.databinding.BindingProviders#from}).
 */
public final class BindingProvider {

    /** Pixels per dp. */
    public final float density;

    /** Pixels per dp rounded to a whole number (at least 1), for the sheet's integer thresholds. */
    public final int offsetDp;

    public BindingProvider(float density) {
        this.density = density;
        this.offsetDp = Math.max(1, Math.round(density));
    }

    /** {@code dp} in pixels. */
    public float toPx(float dp) {
        return dp * density;
    }
}
