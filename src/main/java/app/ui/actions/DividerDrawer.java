package app.ui.actions;

import app.calendar.jobs.V2_2;

/**
 * Draws one horizontal line along the bottom edge of the canvas.
 */
public final class DividerDrawer implements kotlin.jvm.functions.Function1 {
    public final float strokeWidth;
    public final V2_2 brush;

    public DividerDrawer(float strokeWidth, V2_2 brush) {
        this.strokeWidth = strokeWidth;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object obj) {
        R0.d_2 drawBehind = (R0.d_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawBehind, "$this$Canvas");
        float height = O0.f_2.b(drawBehind.h());
        float width = this.strokeWidth;
        // Centred half a stroke above the bottom; height 40 and width 2 gives y 39, so the stroke
        // stays inside the bounds.
        float lineY = height - (width / 2);
        V2_2 brush = this.brush;
        long startXYOffset = Fi.c_2.g(0.0f, lineY);
        long endXYOffset = Fi.c_2.g(O0.f_2.d(drawBehind.h()), lineY);
        R0.d_2.x(drawBehind, brush.l, startXYOffset, endXYOffset, width, 0, 496);
        return kotlin.Unit.INSTANCE;
    }
}
