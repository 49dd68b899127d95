/*
 * Integer screen position with value equality over x and y.
 */
package app.occlusion;

import strings.HashUtil;

public final class ScreenLocation {
    public final int screenX;
    public final int screenY;

    public ScreenLocation(int i, int i2) {
        this.screenX = i;
        this.screenY = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenLocation)) {
            return false;
        }
        ScreenLocation screenLocation = (ScreenLocation) obj;
        return this.screenX == screenLocation.screenX && this.screenY == screenLocation.screenY;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × x + y; for example, (2, 3) gives 65.
        return Integer.hashCode(this.screenY) + (Integer.hashCode(this.screenX) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScreenLocation(x=");
        sb.append(this.screenX);
        sb.append(", y=");
        // HashUtil appends y followed by the closing parenthesis to the builder, which already
        // holds the x part.
        return HashUtil.appendWithSuffix(this.screenY, ")", sb);
    }
}
