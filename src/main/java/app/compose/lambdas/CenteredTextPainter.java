/*
 * Paints one block of text centred in whatever bounds it is drawn into. The text is laid out once
 * in the constructor; h reports that layout's size and i positions it from the current canvas
 * width and height.
 */
package app.compose.lambdas;

public final class CenteredTextPainter extends JavaPainter {
    public final androidx.compose.ui.text.TextLayoutResult paragraph;

    public CenteredTextPainter(androidx.compose.ui.text.TextMeasurer textMeasurer, String text, androidx.compose.ui.text.TextStyle style, long color) {
        // Measurement happens only here, so h and every later draw reuse this layout; new text,
        // style or colour needs a new painter.
        this.paragraph = TextPainters.measure(textMeasurer, text, style, color);
    }

    @Override
    public final long h() {
        return TextPainters.layoutSizeAsSize(this.paragraph);
    }

    @Override
    public final void i(androidx.compose.ui.graphics.drawscope.DrawScope drawScope) {
        androidx.compose.ui.graphics.drawscope.DrawScope v = drawScope;
        // The packed size keeps the text width in the upper 32 bits and the height in the lower
        // 32; bounds of 200 by 100 with text of 120 by 40 give the offset (40, 30).
        long size = TextPainters.layoutSize(this.paragraph);
        float width = TextPainters.width(v);
        float height = TextPainters.height(v);
        androidx.compose.ui.text.TextLayoutResult layout = this.paragraph;
        // Centre the laid-out text inside the drawing bounds.
        TextPainters.drawText(drawScope, layout, androidx.compose.ui.geometry.OffsetKt.Offset((width - ((int) (size >> 32))) / 2.0f, (height - ((int) (size & 4294967295L))) / 2.0f));
    }
}
