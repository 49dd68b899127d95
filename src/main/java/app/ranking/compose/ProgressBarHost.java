/*
 * Draws a full-width progress bar when invoked as content with a Composer, using a remembered
 * variant-0 MultiActionLambda as the canvas draw callback. The fill fraction is delta /
 * baseFraction; for example, 30 and 120 fill a quarter of the width.
 */
package app.ranking.compose;

import kotlin.Unit;

import app.util7.CarrierQualifiers;

import androidx.compose.animation.AnimatedVisibilityScope;
import material.ProgressColors;

import androidx.compose.ui.Modifier;

import runtime.Composer;
import runtime.Slots;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarHost implements Function3 {
    public final ProgressColors sizeState;
    public final float delta;
    public final float baseFraction;

    public ProgressBarHost(ProgressColors progressColors, float f, float f2) {
        this.sizeState = progressColors;
        this.delta = f;
        this.baseFraction = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object contentScope = obj; // the content scope (an AnimatedVisibilityScope); unused
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(contentScope, "$unused$var$");
        // Skips only when bit 16 is set, bit 0 is clear and the composer reports that it is
        // skipping.
        if ((iIntValue & 17) != 16 || !composer.isSkipping()) {
            Modifier modifier = layout.LayoutModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            composer.startReplaceGroup(-1746271574);
            ProgressColors progressColors = this.sizeState;
            boolean colorsChanged = composer.changed(progressColors);
            float f = this.delta;
            boolean deltaChanged = colorsChanged | composer.changedFloat(f);
            float f2 = this.baseFraction;
            boolean anyChanged = deltaChanged | composer.changedFloat(f2);
            Object remembered = composer.rememberedValue();
            // The draw lambda is rebuilt only when the colors, delta or baseFraction have changed,
            // or when the slot is still empty on first composition. Otherwise the remembered
            // instance is reused, so the canvas keeps the same callback across recompositions.
            if (anyChanged || remembered == Slots.EMPTY) {
                remembered = new MultiActionLambda(progressColors, f, f2, 0);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            composer.endGroup(false);
            CarrierQualifiers.drawCanvas(modifier, function1, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
