/*
 * Provides slider thumb content. invoke takes the SliderState, the composer and a changed mask,
 * and draws a Canvas whose draw block is a CanvasDrawAction built from the stored SliderColors.
 * The two kinds differ only in the size given to the Canvas (20 for kind 0, 0 otherwise) and in
 * the kind passed on to CanvasDrawAction. The draw block is rebuilt only when composer.f reports
 * true for the holder or composer.H returns w0.l_2.a.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PaddedContentAction implements Function3 {
    public final int kind;
    public final androidx.compose.material3.SliderColors brush;

    public PaddedContentAction(androidx.compose.material3.SliderColors colorHolder, int i) {
        this.kind = i;
        this.brush = colorHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.material3.SliderState layoutScope = (androidx.compose.material3.SliderState) obj;
                w0.o_2 composer = (w0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // The slider state is checked for null but not otherwise used.
                Intrinsics.checkNotNullParameter(layoutScope, "$unused$var$");
                // Skip when nothing changed and the composer allows skipping.
                if ((intValue & 0x11) == 16 && composer.y()) {
                    composer.L();
                } else {
                    // Kind 0 gives the canvas a size of 20, passed to LayoutModifiers.size.
                    androidx.compose.ui.Modifier size = layout.LayoutModifiers.size(androidx.compose.ui.Modifier.Companion, 20);
                    composer.R(5004770);
                    androidx.compose.material3.SliderColors holder = this.brush;
                    // The holder is passed to composer.f on every run, not only when a new value
                    // has to be built.
                    boolean changed = composer.f(holder);
                    Object value = composer.H();
                    // A new CanvasDrawAction is created and handed to composer.b0 only if
                    // composer.f returned true or composer.H returned w0.l_2.a; otherwise the
                    // value from H is reused as the draw block.
                    if (changed || value == w0.l_2.a) {
                        value = new CanvasDrawAction(holder, 0);
                        composer.b0(value);
                    }
                    Function1 block = (Function1) value;
                    // Runs after the lookup that began with composer.R(5004770), on both the reuse
                    // path and the build path.
                    composer.p(false);
                    androidx.compose.foundation.CanvasKt.Canvas(size, block, composer.real, 6);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.material3.SliderState layoutScope2 = (androidx.compose.material3.SliderState) obj;
                w0.o_2 composer2 = (w0.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(layoutScope2, "$unused$var$");
                // The mask test keeps bits 0x10 and 0x01, so 16 can skip, while 17 or 0 always
                // draw.
                if ((intValue2 & 0x11) == 16 && composer2.y()) {
                    composer2.L();
                } else {
                    // The size here is 0, unlike the 20 used by kind 0.
                    androidx.compose.ui.Modifier size2 = layout.LayoutModifiers.size(androidx.compose.ui.Modifier.Companion, 0);
                    composer2.R(5004770);
                    androidx.compose.material3.SliderColors holder2 = this.brush;
                    boolean changed2 = composer2.f(holder2);
                    Object value2 = composer2.H();
                    if (changed2 || value2 == w0.l_2.a) {
                        value2 = new CanvasDrawAction(holder2, 1);
                        composer2.b0(value2);
                    }
                    Function1 block2 = (Function1) value2;
                    composer2.p(false);
                    androidx.compose.foundation.CanvasKt.Canvas(size2, block2, composer2.real, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
