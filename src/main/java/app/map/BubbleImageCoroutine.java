package app.map;

import android.graphics.Bitmap;

import com.welrira.fork.mapbox.mapboxsdk.maps.Style;

import app.cache.scope.NcsScope;
import app.cleanup.MapCameraHolder;

public final class BubbleImageCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final DynamicSpritesHandler handler;
    public final Bitmap bitmap;

    public BubbleImageCoroutine(DynamicSpritesHandler handler, Bitmap bitmap, If.d_2 completion) {
        super(2, completion);
        this.handler = handler;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        return ((BubbleImageCoroutine) r((If.d_2) continuation, ncsScope)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 completion, Object obj) {
        DynamicSpritesHandler handler = this.handler;
        Bitmap bitmap = this.bitmap;
        return new BubbleImageCoroutine(handler, bitmap, completion);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        MapCameraHolder mapCameraHolder = this.handler.mapboxMap;
        // When no map holder is set, the null-reporting helper runs and the method throws instead
        // of returning.
        if (mapCameraHolder != null) {
            Style style = mapCameraHolder.map.r();
            if (style != null) {
                style.addImage("bubble_image_id", this.bitmap, false);
                return Ef.D_2.a;
            }
            // When the holder exists but the style is not loaded, the image is not added and the
            // result is null rather than unit.
            return null;
        }
        Uf.l_2.n("mapboxMap");
        throw null;
    }
}
