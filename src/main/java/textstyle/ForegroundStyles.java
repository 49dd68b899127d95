/*
 * Holds one shared ForegroundStyle for text with no foreground set; each of its accessors returns
 * a fixed "unspecified" marker.
 */
package textstyle;

import androidx.compose.ui.graphics.Brush;

import graphics.ColorValues;

/** Shared foreground styles. */
public final class ForegroundStyles {
    /** No foreground given: unspecified colour, no brush, NaN alpha. */
    public static final ForegroundStyle UNSPECIFIED = new ForegroundStyle() {
        @Override
        public long color() {
            return ColorValues.UNSPECIFIED;
        }

        @Override
        public Brush brush() {
            return null;
        }

        @Override
        public float alpha() {
            // Comparisons with NaN are always false, so callers must test this value with
            // Float.isNaN.
            return Float.NaN;
        }

        @Override
        public String toString() {
            return "Unspecified";
        }
    };

    private ForegroundStyles() {
    }
}
