package unit;

/**
 * Screen density as layouts see it: how many pixels make one dp, and the user's font scale.
 */
public interface Density {
    float getDensity();

    float getFontScale();

    /** Pixels to dp, e.g. 48 px at density 2.0 gives 24 dp. */
    default float toDp(int px) {
        return px / getDensity();
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** Wraps the Compose density. */
    static Density of(androidx.compose.ui.unit.Density density) {
        return new Density() {
            @Override
            public float getDensity() {
                return density.getDensity();
            }

            @Override
            public float getFontScale() {
                return density.getFontScale();
            }
        };
    }
}
