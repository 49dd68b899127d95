package app.theme;

import app.calendar.jobs.ComposeColors;

import util.HashUtil;

/**
 * Holds a single color as a packed long; equality goes through ComposeColors.same rather than plain ==.
 */
public final class NeBridgeColors {
    public final long navigationBarsStrokeLight2;

    public NeBridgeColors(long navigationBarsStrokeLight2) {
        this.navigationBarsStrokeLight2 = navigationBarsStrokeLight2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeBridgeColors)) {
            return false;
        }
        if (!ComposeColors.same(this.navigationBarsStrokeLight2, ((NeBridgeColors) obj).navigationBarsStrokeLight2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Touches the Color class without using it; the hash is that of the raw long alone.
        androidx.compose.ui.graphics.Color.Companion.getClass();
        return Long.hashCode(this.navigationBarsStrokeLight2);
    }

    @Override
    public final String toString() {
        return HashUtil.o("NeBridgeColors(navigationBarsStrokeLight2=", ComposeColors.describe(this.navigationBarsStrokeLight2), ")");
    }
}
