package app.map;

import app.cleanup.MapCameraHolder;
import widgets.UiComponents;

public final class MapCameraJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * Assigned only in invoke, so the job must be run through invoke or this field stays null.
     */
    public MapCameraHolder cameraHolder;
    public final int $cameraIndex;

    public MapCameraJob(int i, kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
        this.$cameraIndex = i;
    }

    @Override
    public final Object invoke(Object ncsScope, Object mapCameraHolder, Object map, Object continuation) {
        MapCameraJob mapCameraJob = new MapCameraJob(this.$cameraIndex, (kotlin.coroutines.Continuation) continuation);
        mapCameraJob.cameraHolder = (MapCameraHolder) mapCameraHolder;
        return mapCameraJob.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The index is passed on unchecked, so the values allowed are whatever setCameraMode
        // accepts.
        this.cameraHolder.getLocationComponent().setCameraMode(this.$cameraIndex);
        return kotlin.Unit.INSTANCE;
    }
}
