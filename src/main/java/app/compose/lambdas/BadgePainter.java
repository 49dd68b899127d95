/*
 * Paints a round badge holding a text label onto a Compose DrawScope. The constructor captures
 * density, a size value, two colours, a TextMeasurer and the label object. h reports the painter's
 * packed size and i does the drawing. Each draw takes the circle radius and the font size from the
 * current canvas height. It then measures the label again at that size and offsets the text so its
 * box centre lands on the canvas centre.
 */
package app.compose.lambdas;

import app.theme.ThemeFonts;

public final class BadgePainter extends SizedPainter {
    public final androidx.compose.ui.unit.Density density;
    /**
     * Only h reads it, converting it to pixels through density; i sizes everything from the canvas
     * instead.
     */
    public final float sizeFraction;
    public final long circleColor;
    public final long textColor;
    public final androidx.compose.ui.text.TextMeasurer textMeasurer;
    /**
     * Must be non-null when drawing, because i calls toString on it; whatever that string is gets
     * shown.
     */
    public final Object label;

    public BadgePainter(androidx.compose.ui.unit.Density density, float sizeFraction, long circleColor, long textColor, androidx.compose.ui.text.TextMeasurer textMeasurer, Object label) {
        super();
        this.density = density;
        this.sizeFraction = sizeFraction;
        this.circleColor = circleColor;
        this.textColor = textColor;
        this.textMeasurer = textMeasurer;
        this.label = label;
    }

    @Override
    public final long h() {
        // The first half of the packed size is NaN; the second comes from sizeFraction converted
        // to pixels.
        float val1 = Float.NaN;
        float val2 = BadgeDraws.toPx(this.density, sizeFraction);

        return BadgeDraws.packSize(val1, val2);
    }

    // Fills the bounds, draws a circle and centres the label on it.
    @Override
    public final void i(androidx.compose.ui.graphics.drawscope.DrawScope drawScope) {
        androidx.compose.ui.graphics.drawscope.DrawScope v = drawScope;
        app.ui.actions.CanvasDraws.width(v);
        float f = app.ui.actions.CanvasDraws.height(v) / 2.0f;
        // The radius is 41 percent of half the height: a 100 px tall canvas gives f 50 and a
        // radius of 20.5.
        float innerRadius = f * 0.41f;

        long h = BadgeDraws.size(v);

        // The whole bounds are filled with circleColor first, so the circle and the text paint
        // over it.
        BadgeDraws.drawRect(drawScope, this.circleColor, 0L, h);

        // The circle uses textColor, while the label itself is drawn in ComposeColors.White below.
        app.ui.actions.CanvasDraws.drawCircle(drawScope, this.textColor, innerRadius);

        String label = this.label.toString();

        // The font size is 90 percent of the radius, turned into sp; a radius of 20.5 px gives
        // 18.45 px before conversion.
        long letterWidth = BadgeDraws.toSp(v, innerRadius * 0.9f);

        long color = app.calendar.jobs.ComposeColors.White;

        androidx.compose.ui.text.font.FontFamily fontWeight = ThemeFonts.badgeWeight;

        androidx.compose.ui.text.TextStyle styleSpan = app.theme.TextStyles.textStyle(color, letterWidth, null, null, fontWeight, 0L, 0, 0L, 16777180);

        androidx.compose.ui.text.TextLayoutResult smallBox = BadgeDraws.measure(textMeasurer, label, styleSpan);

        float x = BadgeDraws.centerX(v);


        float y = BadgeDraws.centerY(v);
        // Example: a centre x of 50 and a measured text width of 30 give textX 35, so the text
        // spans 35 to 65.
        float textX = x - BadgeDraws.width(smallBox) / 2.0f;
        float textY = y - BadgeDraws.height(smallBox) / 2.0f;

        BadgeDraws.drawText(drawScope, smallBox, app.ui.actions.CanvasDraws.offset(textX, textY));
    }
}
