/*
 * Mutable set of traits for drawing the position indicator: a display mode, a day theme flag and a
 * small-size flag. All three fields are public and non-final, so holders edit an instance in
 * place. Equality and hash follow the current values, so an instance changed after being put into
 * a hash set or map can no longer be found there.
 */
package alternatives;

import app.text.StringBuilderUtils;
import app.ui.UiUtils;

public final class PositionIndicatorTraits {
    public LocationIndicatorMode mode;
    public boolean dayTheme;
    public boolean small;

    public PositionIndicatorTraits(LocationIndicatorMode mode, boolean dayTheme, boolean small) {
        this.mode = mode;
        this.dayTheme = dayTheme;
        this.small = small;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PositionIndicatorTraits)) {
            return false;
        } else {
            PositionIndicatorTraits that = (PositionIndicatorTraits)other;
            if (this.mode != that.mode) {
                return false;
            } else if (this.dayTheme != that.dayTheme) {
                return false;
            } else {
                return this.small == that.small;
            }
        }
    }

    public int hashCode() {
        // Dereferences mode, so a null mode throws here even though equals accepts it.
        int result = UiUtils.hashBoolean(this.mode.hashCode() * 31, 31, this.dayTheme);
        return Boolean.hashCode(this.small) + result;
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder("PositionIndicatorTraits(mode=")).append(this.mode).append(", dayTheme=").append(this.dayTheme).append(", small=");
        boolean isSmall = this.small;
        return StringBuilderUtils.appendBoolean(builder, isSmall, ")");

    }

}
