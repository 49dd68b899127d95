package app.ui.compose;

import unit.FloatComparisons;

import unit.PackedSize;

import kotlin.Unit;

import androidx.compose.ui.geometry.OffsetKt;

import geometry.SizeUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import drawing.CanvasScope;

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
        CanvasScope scope = (CanvasScope) arg;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        MutableState stateSize = this.sizeState;
        MutableState statePadding = this.paddingState;
        // The high 32 bits of the packed size hold the width, the low 32 bits the height.
        float sizeWidth = (int) (((PackedSize) stateSize.getValue()).packedValue >> 32);
        float px = scope.toPx(((FloatComparisons) statePadding.getValue()).value);
        // Centres the span: with width 400 and padding 40 px, the lines start at x = 180.
        float begin = (sizeWidth - px) / 2.0F;
        float y = (int) (((PackedSize) stateSize.getValue()).packedValue & 0xffffffffL);
        float strokePx = scope.toPx(strokeWidth);
        // The first line sits half a stroke above the bottom edge, so with a height of 100 and a
        // 10 px stroke it is drawn at y = 95.
        float topY = y - strokePx / 2;
        long offset = OffsetKt.Offset(begin, topY);
        long offsetEnd = OffsetKt.Offset(begin + SizeUtils.width(scope.size()), topY);
        strokePx = scope.toPx(strokeWidth);
        long color = this.color;
        CanvasScope.drawLine(scope, color, offset, offsetEnd, strokePx, 1, 480);
        float y2 = (int) (((PackedSize) stateSize.getValue()).packedValue & 0xffffffffL);
        strokePx = scope.toPx(strokeWidth);
        // The second line sits a fifth of a stroke above the bottom edge, at y = 98 for the same
        // numbers, so the two strokes overlap.
        y2 -= strokePx / 5;
        offset = OffsetKt.Offset(begin, y2);
        offsetEnd = OffsetKt.Offset(begin + SizeUtils.width(scope.size()),
            ((int) (((PackedSize) stateSize.getValue()).packedValue & 0xffffffffL)) - scope.toPx(strokeWidth) / 5);
        strokePx = scope.toPx(strokeWidth);
        CanvasScope.drawLine(scope, color, offset, offsetEnd, strokePx, 2, 480);
        return Unit.INSTANCE;
    }
}
