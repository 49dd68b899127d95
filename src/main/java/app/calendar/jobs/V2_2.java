package app.calendar.jobs;

import androidx.compose.material3.TextFieldColors;

import app.ui.actions.CanvasDraws;

/**
 * The colours of a text field (the minified holder of Material3's {@link TextFieldColors}), with
 * the focused indicator colour unpacked as {@link #l} for the Java draw lambdas that draw the
 * field's underline.
 */
public final class V2_2 {
    public final TextFieldColors colors;

    /** The focused indicator (underline) colour, as a packed Compose Color value. */
    public final long l;

    public V2_2(TextFieldColors colors) {
        this.colors = colors;
        this.l = CanvasDraws.focusedIndicatorColor(colors);
    }
}
