/*
 * Three camera commands share one class, chosen by kind; invoke ignores its first and third
 * arguments, casts the second to MapControl and forwards the two stored values, cast by kind, to
 * one of its methods, then returns Unit.
 */
package app.map;

import android.location.Location;
import app.control.MapControl;
import camera.Offset;
import camera.Padding;
import geometry.Bounds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Map camera command: 0 shows a location and then calls back, 1 fits bounds within a padding,
 * 2 sets the tracking offset within a padding.
 */
public final class CameraTargetContinuation implements Function3<Object, Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public CameraTargetContinuation(Object first, Object second, kotlin.coroutines.Continuation continuation, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object presenter, Object map, Object continuation) {
        MapControl control = (MapControl) map;
        switch (this.kind) {
            case 0:
                control.updateLocation((Location) this.first, (Function1) this.second);
                break;
            case 1:
                control.fitArea((Padding) this.first, (Bounds) this.second);
                break;
            // Every kind other than 0 and 1 lands here, so first must be a Padding and second an
            // Offset, or the casts throw ClassCastException.
            default:
                control.applyViewport((Padding) this.first, (Offset) this.second);
                break;
        }
        return Unit.INSTANCE;
    }
}
