package app.map;

import android.graphics.Bitmap;
import app.cache.scope.NcsScope;
import app.cleanup.MapCameraHolder;

/**
 * Coroutine body that draws a bitmap into the rectangle left, top, right, bottom under the given
 * id on the camera holder's map.
 */
public final class DrawBitmapLambda extends Kf.i_2 implements Tf.p_2 {
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Not final and not set by the constructor; i assigns it before t runs, so calling t on an
     * instance made only by the constructor throws NullPointerException.
     */
    public MapCameraHolder mapAccess;
    public final Bitmap bitmap;
    public final int id;
    public final float left;

    public DrawBitmapLambda(int i, float f, float f2, float f3, float f4, Bitmap bitmap, If.d_2 continuation) {
        super(4, continuation);
        this.id = i;
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        this.bitmap = bitmap;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        NcsScope ncsScope = (NcsScope) obj;
        MapCameraHolder mapCameraHolder = (MapCameraHolder) obj2;
        com.welrira.fork.mapbox.mapboxsdk.maps.a_2 map = (com.welrira.fork.mapbox.mapboxsdk.maps.a_2) obj3;
        If.d_2 continuation = (If.d_2) obj4;
        // The copy keeps id, bounds and bitmap and takes the camera holder passed to this call,
        // not one stored earlier.
        DrawBitmapLambda drawBitmapLambda = new DrawBitmapLambda(this.id, this.left, this.top, this.right, this.bottom, this.bitmap, continuation);
        drawBitmapLambda.mapAccess = mapCameraHolder;
        Ef.D_2 unit = Ef.D_2.a;
        drawBitmapLambda.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        this.mapAccess.map.G(this.id, this.left, this.top, this.right, this.bottom, this.bitmap);
        return Ef.D_2.a;
    }
}
