/*
 * Holds four integer insets in left, top, right, bottom order, the order CameraController and
 * CameraBounds use with Mapbox padding. Value equality lets CameraTraits detect padding changes;
 * left and top can be reassigned, while right and bottom are fixed.
 */
package camera;

import barcode.writer.HashUtil;

import debug.DebugFormat;

public final class Padding {
    public int left;
    public int top;
    public final int right;
    public final int bottom;

    public Padding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Padding(Padding padding) {
        this(padding.left, padding.top, padding.right, padding.bottom);
    }

    /**
     * Returns a new instance with the same four values, so trait copies in CameraController never
     * share a Padding whose left or top could be changed through the other copy.
     */
    public static Padding copy(Padding padding) {
        int left = padding.left;
        int top = padding.top;
        int right = padding.right;
        int bottom = padding.bottom;
        padding.getClass();
        return new Padding(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Padding)) {
            return false;
        }
        Padding padding = (Padding)object;
        if (this.left != padding.left) {
            return false;
        }
        if (this.top != padding.top) {
            return false;
        }
        if (this.right != padding.right) {
            return false;
        }
        return this.bottom == padding.bottom;
    }

    @Override
    public final int hashCode() {
        // Chains the four fields with factor 31 in declaration order, matching equals.
        int leftHash = Integer.hashCode(this.left) * 31;
        int topHash = HashUtil.combineHash(this.top, leftHash, 31);
        int rightHash = HashUtil.combineHash(this.right, topHash, 31);
        return Integer.hashCode(this.bottom) + rightHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = DebugFormat.startBuilder("Padding(left=", this.left, ", top=", this.top, ", right=").append(this.right).append(", bottom=");
        return HashUtil.appendIntAndString(this.bottom, ")", builder);
    }
}
