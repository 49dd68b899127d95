/*
 * Canvas draw callback that strokes one horizontal line across the full canvas width at its
 * bottom, using the stored stroke width and brush.l.
 */
package app.ui.actions;

import app.calendar.jobs.V2_2;

public final class DividerDrawer implements kotlin.jvm.functions.Function1 {
    public final float strokeWidth;
    public final V2_2 brush;

    public DividerDrawer(float strokeWidth, V2_2 brush) {
        this.strokeWidth = strokeWidth;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawBehind = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawBehind, "$this$Canvas");
        float height = CanvasDraws.height(drawBehind);
        float width = this.strokeWidth;
        // Moves the line's centre up by half the stroke so the whole stroke stays inside the
        // canvas; height 40 and width 2 give y 39, so the stroke covers 38 to 40.
        float lineY = height - (width / 2);
        V2_2 brush = this.brush;
        long startXYOffset = CanvasDraws.offset(0.0f, lineY);
        long endXYOffset = CanvasDraws.offset(CanvasDraws.width(drawBehind), lineY);
        CanvasDraws.drawLine(drawBehind, brush.l, startXYOffset, endXYOffset, width, 0);
        return kotlin.Unit.INSTANCE;
    }
}
