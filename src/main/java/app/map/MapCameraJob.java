package app.map;

import app.cleanup.MapCameraHolder;
import widgets.UiComponents;

/**
 * Four-argument coroutine body; only the camera holder argument is used, and the map argument is
 * ignored.
 */
public final class MapCameraJob extends Kf.i_2 implements Tf.p_2 {
    public MapCameraHolder cameraHolder;
    public final int $cameraIndex;

    public MapCameraJob(int i, If.d_2 continuation) {
        super(4, continuation);
        this.$cameraIndex = i;
    }

    @Override
    public final Object i(Object ncsScope, Object mapCameraHolder, Object map, Object continuation) {
        MapCameraJob mapCameraJob = new MapCameraJob(this.$cameraIndex, (If.d_2) continuation);
        mapCameraJob.cameraHolder = (MapCameraHolder) mapCameraHolder;
        return mapCameraJob.t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        // Sets the camera mode to the index captured at construction.
        this.cameraHolder.map.setCameraMode(this.$cameraIndex);
        return Ef.D_2.a;
    }
}
