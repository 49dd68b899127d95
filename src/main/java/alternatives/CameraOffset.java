/*
 * Immutable value holding four camera insets, each stored twice: once under the *CamOffset names
 * and once under left/top/bottom/right, with both sets filled from the same constructor arguments.
 * Equality, hash and text read only the *CamOffset fields, which is enough because the final
 * short-named copies always equal them.
 */
package alternatives;

import app.util.HashUtil;

public final class CameraOffset {
    public final int leftCamOffset;
    public final int topCamOffset;
    public final int bottomCamOffset;
    public final int rightCamOffset;
    /** The same four insets under the names the map view model reads. */
    public final int left;
    public final int top;
    public final int bottom;
    public final int right;

    /**
     * The argument order is left, top, bottom, right, not clockwise, so callers must pass the
     * bottom inset before the right one.
     */
    public CameraOffset(int leftCamOffset, int topCamOffset, int bottomCamOffset, int rightCamOffset) {
        this.leftCamOffset = leftCamOffset;
        this.topCamOffset = topCamOffset;
        this.bottomCamOffset = bottomCamOffset;
        this.rightCamOffset = rightCamOffset;
        this.left = leftCamOffset;
        this.top = topCamOffset;
        this.bottom = bottomCamOffset;
        this.right = rightCamOffset;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CameraOffset)) {
            return false;
        } else {
            CameraOffset that = (CameraOffset)other;
            // Compares the four insets in the same order the constructor takes them and stops at
            // the first difference.
            if (this.leftCamOffset != that.leftCamOffset) {
                return false;
            } else if (this.topCamOffset != that.topCamOffset) {
                return false;
            } else if (this.bottomCamOffset != that.bottomCamOffset) {
                return false;
            } else {
                return this.rightCamOffset == that.rightCamOffset;
            }
        }
    }

    public int hashCode() {
        // Folds left, top and bottom into a 31-based running value and adds the right inset last.
        int result = Integer.hashCode(this.leftCamOffset) * 31;
        result = HashUtil.hashInt(this.topCamOffset, result, 31);
        result = HashUtil.hashInt(this.bottomCamOffset, result, 31);
        return Integer.hashCode(this.rightCamOffset) + result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CameraOffset(leftCamOffset=").append(this.leftCamOffset).append(", topCamOffset=").append(this.topCamOffset).append(", bottomCamOffset=").append(this.bottomCamOffset).append(", rightCamOffset=");
        // The builder already ends with the rightCamOffset label, so this call supplies the right
        // inset and the closing parenthesis.
        return HashUtil.appendInt(this.rightCamOffset, ")", builder);
    }

}
