/*
 * Coroutine body that places a bitmap on the map as an overlay image under an integer id, with
 * left, top, right and bottom edges, by handing everything to MapOverlayImages.set. Its
 * four-argument invoke receives a scope, a MapCameraHolder, the map and a continuation, and the
 * drawing goes to the map that the holder carries.
 */
package app.map;

import android.graphics.Bitmap;
import app.cache.scope.NcsScope;
import app.cleanup.MapCameraHolder;

public final class DrawBitmapLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Not set by the constructor: invoke assigns it on the new instance before running the body,
     * and invokeSuspend needs it set because it reads the holder's map.
     */
    public MapCameraHolder mapAccess;
    public final Bitmap bitmap;
    public final int id;
    public final float left;

    public DrawBitmapLambda(int i, float f, float f2, float f3, float f4, Bitmap bitmap, kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
        this.id = i;
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NcsScope ncsScope = (NcsScope) obj;
        MapCameraHolder mapCameraHolder = (MapCameraHolder) obj2;
        com.mapbox.mapboxsdk.maps.IMapShell map = (com.mapbox.mapboxsdk.maps.IMapShell) obj3;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj4;
        // Each call makes a new instance that keeps the captured id, bounds and bitmap and binds
        // this call's continuation and camera holder.
        DrawBitmapLambda drawBitmapLambda = new DrawBitmapLambda(this.id, this.left, this.top, this.right, this.bottom, this.bitmap, continuation);
        drawBitmapLambda.mapAccess = mapCameraHolder;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        drawBitmapLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapOverlayImages.set(this.mapAccess.map, this.id, this.left, this.top, this.right, this.bottom, this.bitmap);
        return kotlin.Unit.INSTANCE;
    }
}
