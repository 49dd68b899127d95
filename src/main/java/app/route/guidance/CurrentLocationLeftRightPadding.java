/*
 * Immutable pair of left and right padding values, compared by value.
 */
package app.route.guidance;

import barcode.writer.HashUtil;

public final class CurrentLocationLeftRightPadding {
    public final int left;
    public final int right;

    public CurrentLocationLeftRightPadding(int left, int right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentLocationLeftRightPadding)) {
            return false;
        }
        CurrentLocationLeftRightPadding currentLocationPadding = (CurrentLocationLeftRightPadding) other;
        int otherLeft = currentLocationPadding.left;
        if (this.left != otherLeft) {
            return false;
        }
        // Equal only when both left and right match; any object that is not of this class is
        // unequal.
        return this.right == currentLocationPadding.right;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is 31 * left + right. For left=2
        // and right=3 that is 65, so equal objects share a hash.
        int i = Integer.hashCode(this.left) * 31;
        return Integer.hashCode(this.right) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CurrentLocationLeftRightPadding(left=").append(this.left).append(", right=");
        // The builder already holds the class name and the left value; it is passed with right and
        // a closing parenthesis to HashUtil.appendIntAndString, and that result is returned.
        return HashUtil.appendIntAndString(this.right, ")", sb);
    }
}
