package app.theme;

import P0.r_2;

import util.HashUtil;

/**
 * Holds a single color as a packed long; equality goes through r_2.c rather than plain ==.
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
        if (!r_2.c(this.navigationBarsStrokeLight2, ((NeBridgeColors) obj).navigationBarsStrokeLight2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads r_2.h without using it; the hash is that of the raw long alone.
        int ignored = r_2.h;
        return Long.hashCode(this.navigationBarsStrokeLight2);
    }

    @Override
    public final String toString() {
        return HashUtil.o("NeBridgeColors(navigationBarsStrokeLight2=", r_2.i(this.navigationBarsStrokeLight2), ")");
    }
}
