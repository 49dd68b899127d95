/*
 * Map command that holds an overlay's layer, bounds and image. invoke casts the map argument to
 * MapControl, passes every stored value to setOverlayImage unchanged and returns Unit. The
 * presenter and continuation arguments are ignored.
 */
package app.map;

import android.graphics.Bitmap;
import app.control.MapControl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Map command that places an overlay image on a layer within the given bounds. */
public final class SetOverlayContinuation implements Function3<Object, Object, Object, Object> {
    public final int layerId;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final Bitmap image;

    /**
     * The bounds are passed through as given; nothing here checks that left is below right or top
     * below bottom. The continuation is not stored.
     */
    public SetOverlayContinuation(int layerId, float left, float top, float right, float bottom, Bitmap image, kotlin.coroutines.Continuation continuation) {
        this.layerId = layerId;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.image = image;
    }

    @Override
    public final Object invoke(Object presenter, Object map, Object continuation) {
        ((MapControl) map).setOverlayImage(this.layerId, this.left, this.top, this.right, this.bottom, this.image);
        return Unit.INSTANCE;
    }
}
