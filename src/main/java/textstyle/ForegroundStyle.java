package textstyle;

import androidx.compose.ui.graphics.Brush;

/**
 * How text is painted, as Compose's TextForegroundStyle: a solid colour, or a brush with an alpha,
 * or nothing specified.
 */
public interface ForegroundStyle {
    /** The packed solid colour, or {@link graphics.ColorValues#UNSPECIFIED} for a brush or none. */
    long color();

    /** The brush, or null for a solid colour or none. */
    Brush brush();

    /** The opacity from 0 to 1, or NaN when unspecified. */
    float alpha();
}
