package app.ui.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Draw lambda for a Canvas; both kinds draw the same circle in the holder's colour.
 */
public final class CanvasDrawAction implements Function1 {
    public final int kind;
    public final s0.q2_2 brush;

    public CanvasDrawAction(s0.q2_2 colorHolder, int i) {
        this.kind = i;
        this.brush = colorHolder;
    }

    // Draws a circle filling the smaller side of the canvas.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                R0.d_2 drawScope = (R0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                s0.q2_2 holder = this.brush;
                // Radius is half the smaller side, e.g. a 40 by 20 canvas gives 10.
                float width = O0.f_2.c(drawScope.h()) / 2;
                R0.d_2.K(drawScope, holder.a, width, 0L, null, 124);
                return Unit.INSTANCE;
            default:
                R0.d_2 drawScope2 = (R0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$Canvas");
                s0.q2_2 holder2 = this.brush;
                float width2 = O0.f_2.c(drawScope2.h()) / 2;
                R0.d_2.K(drawScope2, holder2.a, width2, 0L, null, 124);
                return Unit.INSTANCE;
        }
    }
}
