/*
 * Acts as one of three single-argument callbacks chosen by variant, each reading target, first and
 * second. Variant 0 draws a progress bar on a canvas. Variant 1 sets a graphics layer's alpha from
 * a sheet position. Variant 2 posts gesture work to a handler. The MotionEvent constructor always
 * gives variant 2, while the general constructor takes the variant from its caller.
 */
package app.ranking.compose;

import kotlin.Unit;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import android.os.Handler;
import android.view.MotionEvent;

import material.ProgressColors;

import drawing.CanvasScope;

import location.LocationUtils;

import geometry.SizeUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import listeners.GestureListener;

import gestures.GestureHandler;
import gestures.GestureRunnable;

import app.map.navigation.SheetController;

public final class MultiActionLambda implements Function1 {
    public final int variant;
    public final float first;
    public final float second;
    public final Object target;

    public MultiActionLambda(MotionEvent event, MotionEvent motionEvent, float f, float f2) {
        this.variant = 2;
        this.target = motionEvent;
        this.first = f;
        this.second = f2;
    }

    public MultiActionLambda(Object obj, float f, float f2, int i) {
        this.variant = i;
        this.first = f;
        this.second = f2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                CanvasScope canvasScope = (CanvasScope) obj;
                Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                // Both lines use a 12 dp stroke. The first, in the track color, spans the full
                // canvas width. The second, in the indicator color, spans first / second of it;
                // for example, 3 and 4 give three quarters of the width.
                float strokeWidth = canvasScope.dpToPx(12);
                ProgressColors progressColors = (ProgressColors) this.target;
                CanvasScope.drawLine(canvasScope, progressColors.trackColor, 0L, LocationUtils.packOffset(SizeUtils.width(canvasScope.getSize()), 0.0f), strokeWidth, 1, 480);
                float f = this.first;
                float f2 = this.second;
                float f3 = f / f2;
                CanvasScope.drawLine(canvasScope, progressColors.indicatorColor, 0L, LocationUtils.packOffset(SizeUtils.width(canvasScope.getSize()) * f3, 0.0f), strokeWidth, 1, 480);
                return Unit.INSTANCE;
            case 1:
                GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                SheetController sheetController = (SheetController) this.target;
                float position = sheetController.getPosition();
                float f4 = this.first;
                float f5 = this.second;
                // Alpha falls linearly from 1 at position first to 0 at position second, clamped
                // to [0, 1]. With first 100 and second 300, position 200 gives 0.5 and position
                // 400 gives 0. Equal bounds would divide by zero, so they become a step instead: 0
                // at or past second, 1 below it.
                float alpha = f4 == f5 ? position >= f5 ? 0.0f : 1.0f : kotlin.ranges.RangesKt.coerceIn(1.0f - ((position - f4) / (f5 - f4)), 0.0f, 1.0f);
                layerScope.setAlpha(alpha);
                return Unit.INSTANCE;
            default:
                GestureListener gestureListener = (GestureListener) obj;
                Intrinsics.checkNotNullParameter(gestureListener, "listener");
                GestureHandler gestureHandler = (GestureHandler) gestureListener;
                MotionEvent motionEvent = (MotionEvent) this.target;
                float f6 = this.first;
                float f7 = this.second;
                Handler handler = gestureHandler.handler;
                // Both runnables run on the handler's thread in posting order: first the one
                // carrying the event and the two floats, then the one built with 1.
                handler.post(new GestureRunnable(gestureHandler, motionEvent, f6, f7));
                handler.post(new GestureRunnable(gestureHandler, 1));
                return Unit.INSTANCE;
        }
    }
}
