/*
 * Draws the indicator from state read at draw time. Size comes from a packed long, with width in
 * the upper 32 bits and height in the lower 32. Each line starts at x = (width − padding in px) /
 * 2 and is CanvasDraws.width(scope) long. The first line sits half a stroke above the bottom and
 * the second a fifth of a stroke above it. Example: width 200, padding 40 px, height 100 and a 10
 * px stroke give x = 80 and y values of 95 and 98. Both lines share the stroke width and color but
 * pass different final arguments, 1 and 2.
 */
package app.ui.compose;

import app.ui.actions.CanvasDraws;

import units.UnitBoxes;

import kotlin.Unit;

import androidx.compose.ui.geometry.OffsetKt;

import units.DensityUnits;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import runtime.MutableState;

/**
 * Draws two horizontal lines across the canvas, offset by the padding state.
 */
public final class CanvasIndicatorDraw implements Function1 {
    public final long color;
    public final MutableState paddingState;
    public final MutableState sizeState;
    public final float strokeWidth;

    public CanvasIndicatorDraw(float strokeWidth, long color, MutableState sizeState, MutableState paddingState) {
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.sizeState = sizeState;
        this.paddingState = paddingState;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawScope scope = (DrawScope) arg;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        MutableState stateSize = this.sizeState;
        MutableState statePadding = this.paddingState;
        // Shifting right by 32 and casting to int extracts the width from the upper half of the
        // packed size.
        float sizeWidth = (int) (UnitBoxes.packed(stateSize.getValue()) >> 32);
        float px = DensityUnits.toPx(scope, CanvasDraws.dpValue(statePadding.getValue()));
        float begin = (sizeWidth - px) / 2.0F;
        // Masking with 0xffffffff keeps the lower 32 bits, which hold the height.
        float y = (int) (UnitBoxes.packed(stateSize.getValue()) & 0xffffffffL);
        float strokePx = DensityUnits.toPx(scope, strokeWidth);
        float topY = y - strokePx / 2;
        long offset = OffsetKt.Offset(begin, topY);
        long offsetEnd = OffsetKt.Offset(begin + CanvasDraws.width(scope), topY);
        strokePx = DensityUnits.toPx(scope, strokeWidth);
        long color = this.color;
        CanvasDraws.drawLine(scope, color, offset, offsetEnd, strokePx, 1);
        // The height is read again for the second line, so a change to the size state between
        // reads would show up here.
        float y2 = (int) (UnitBoxes.packed(stateSize.getValue()) & 0xffffffffL);
        strokePx = DensityUnits.toPx(scope, strokeWidth);
        y2 -= strokePx / 5;
        offset = OffsetKt.Offset(begin, y2);
        offsetEnd = OffsetKt.Offset(begin + CanvasDraws.width(scope),
            ((int) (UnitBoxes.packed(stateSize.getValue()) & 0xffffffffL)) - DensityUnits.toPx(scope, strokeWidth) / 5);
        strokePx = DensityUnits.toPx(scope, strokeWidth);
        CanvasDraws.drawLine(scope, color, offset, offsetEnd, strokePx, 2);
        return Unit.INSTANCE;
    }
}
