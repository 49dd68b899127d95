/*
 * Adds a bitmap to the map's current style under the fixed image id "bubble_image_id", as a
 * suspend lambda run in an NcsScope. invoke builds a fresh copy through create, carrying the same
 * handler and bitmap, and runs invokeSuspend on it straight away; the body works synchronously and
 * never suspends.
 */
package app.map;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.maps.Style;

import app.cache.scope.NcsScope;
import app.cleanup.MapCameraHolder;

public final class BubbleImageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The map controller is read from this handler when the body runs, not when the coroutine is
     * built.
     */
    public final DynamicSpritesHandler handler;
    public final Bitmap bitmap;

    public BubbleImageCoroutine(DynamicSpritesHandler handler, Bitmap bitmap, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.handler = handler;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        return ((BubbleImageCoroutine) create(ncsScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        DynamicSpritesHandler handler = this.handler;
        Bitmap bitmap = this.bitmap;
        return new BubbleImageCoroutine(handler, bitmap, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the style is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        MapCameraHolder mapCameraHolder = this.handler.mapController;
        // A null mapController means the map property was never set, and Kotlin's
        // uninitialized-property exception naming mapboxMap is raised instead of adding the image.
        if (mapCameraHolder != null) {
            Style style = mapCameraHolder.map.getStyle();
            // With no loaded style, no image is added and null comes back instead of Unit.
            if (style != null) {
                // The false argument is addImage's SDF flag, so the bitmap keeps its own colors
                // and is not tinted.
                style.addImage("bubble_image_id", this.bitmap, false);
                return kotlin.Unit.INSTANCE;
            }
            return null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapboxMap");
        throw null;
    }
}
