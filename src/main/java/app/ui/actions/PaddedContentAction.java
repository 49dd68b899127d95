package app.ui.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Content lambda that puts a Canvas circle in a box; kind 0 sizes it at 20, any other kind at 0.
 */
public final class PaddedContentAction implements Function3 {
    public final int kind;
    public final s0.q2_2 brush;

    public PaddedContentAction(s0.q2_2 colorHolder, int i) {
        this.kind = i;
        this.brush = colorHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                app.calendar.jobs.C2_2 layoutScope = (app.calendar.jobs.C2_2) obj;
                w0.o_2 composer = (w0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(layoutScope, "$unused$var$");
                // Skip when nothing changed and the composer allows skipping.
                if ((intValue & 0x11) == 16 && composer.y()) {
                    composer.L();
                } else {
                    androidx.compose.ui.Modifier size = layout.LayoutModifiers.size(androidx.compose.ui.Modifier.Companion, 20);
                    // Group around the remembered draw lambda; p(false) must close it on every
                    // path that opens it.
                    composer.R(5004770);
                    s0.q2_2 holder = this.brush;
                    boolean changed = composer.f(holder);
                    Object value = composer.H();
                    // A new draw lambda is built only when the holder changed or nothing is stored
                    // yet, so it is reused across recompositions.
                    if (changed || value == w0.l_2.a) {
                        value = new CanvasDrawAction(holder, 0);
                        composer.b0(value);
                    }
                    Function1 block = (Function1) value;
                    composer.p(false);
                    // The literal 6 is passed through as the changed mask of the Canvas call.
                    bg.F_2.c(size, block, composer, 6);
                }
                return Unit.INSTANCE;
            default:
                app.calendar.jobs.C2_2 layoutScope2 = (app.calendar.jobs.C2_2) obj;
                w0.o_2 composer2 = (w0.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(layoutScope2, "$unused$var$");
                if ((intValue2 & 0x11) == 16 && composer2.y()) {
                    composer2.L();
                } else {
                    androidx.compose.ui.Modifier size2 = layout.LayoutModifiers.size(androidx.compose.ui.Modifier.Companion, 0);
                    composer2.R(5004770);
                    s0.q2_2 holder2 = this.brush;
                    boolean changed2 = composer2.f(holder2);
                    Object value2 = composer2.H();
                    if (changed2 || value2 == w0.l_2.a) {
                        value2 = new CanvasDrawAction(holder2, 1);
                        composer2.b0(value2);
                    }
                    Function1 block2 = (Function1) value2;
                    composer2.p(false);
                    bg.F_2.c(size2, block2, composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
