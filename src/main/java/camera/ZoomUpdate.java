/*
 * Update function for CameraController that sets only the zoom to v on the traits copy and ignores
 * the map holder. Because the other fields stay as they were, a tracking camera can take the
 * zoom-while-tracking path.
 */
package camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.cleanup.MapCameraHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomUpdate implements Function2 {
    public final double v;

    public ZoomUpdate(double v) {
        this.v = v;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CameraTraits cameraTraits = (CameraTraits)object;
        MapCameraHolder mapCameraHolder = (MapCameraHolder)object2;
        Intrinsics.checkNotNullParameter(cameraTraits, "cameraTraits");
        Intrinsics.checkNotNullParameter(mapCameraHolder, "<unused var>");
        cameraTraits.zoom = this.v;
        return Unit.INSTANCE;
    }
}
