/*
 * Draws a circle on a Compose Canvas in the thumb colour taken from the stored SliderColors.
 * PaddedContentAction creates these instances and hands them to Canvas as the draw block.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CanvasDrawAction implements Function1 {
    public final int kind;
    public final androidx.compose.material3.SliderColors brush;

    public CanvasDrawAction(androidx.compose.material3.SliderColors colorHolder, int i) {
        this.kind = i;
        this.brush = colorHolder;
    }

    // Draws a circle filling the smaller side of the canvas.
    @Override
    public final Object invoke(Object obj) {
        // Both kinds run the same drawing code; the kind only records which PaddedContentAction
        // branch created the instance.
        switch (this.kind) {
            case 0:
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                // Throws if the draw-scope receiver is null, before any drawing starts.
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                androidx.compose.material3.SliderColors holder = this.brush;
                // The value passed to drawCircle is half of what CanvasDraws.minDimension returns,
                // so a result of 30 gives 15.
                float width = CanvasDraws.minDimension(drawScope) / 2;
                CanvasDraws.drawCircle(drawScope, CanvasDraws.thumbColor(holder), width);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope2 = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$Canvas");
                androidx.compose.material3.SliderColors holder2 = this.brush;
                float width2 = CanvasDraws.minDimension(drawScope2) / 2;
                CanvasDraws.drawCircle(drawScope2, CanvasDraws.thumbColor(holder2), width2);
                return Unit.INSTANCE;
        }
    }
}
