/*
 * Immutable pair of integer horizontal and vertical offsets, compared by value.
 */
package camera;

import barcode.writer.HashUtil;

public final class Offset {
    public final int horizontalOffset;
    public final int verticalOffset;

    public Offset(int horizontalOffset, int verticalOffset) {
        this.horizontalOffset = horizontalOffset;
        this.verticalOffset = verticalOffset;
    }

    /**
     * Horizontal is always 0; vertical is 0 when bit 2 of mask is set and the given value
     * otherwise; the third argument is ignored. Example: (40, 0, 0) gives (0, 40) and (40, 2, 0)
     * gives (0, 0).
     */
    public Offset(int verticalOffset, int mask, int unused) {
        this(0, (mask & 2) != 0 ? 0 : verticalOffset);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Offset)) {
            return false;
        }
        Offset offset = (Offset)object;
        if (this.horizontalOffset != offset.horizontalOffset) {
            return false;
        }
        return this.verticalOffset == offset.verticalOffset;
    }

    @Override
    public final int hashCode() {
        int verticalHash = Integer.hashCode(this.verticalOffset);
        // 31-multiplier hash over both fields, consistent with equals.
        return Integer.hashCode(this.horizontalOffset) * 31 + verticalHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Offset(horizontalOffset=").append(this.horizontalOffset).append(", verticalOffset=");
        return HashUtil.appendIntAndString(this.verticalOffset, ")", builder);
    }
}
