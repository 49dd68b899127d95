package app.map;

import alternatives.StateInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Main-thread job of MapActivityController.refreshMap: recomputes the camera offset for the current
 * overlays and refreshes the traffic layer for the given map state.
 */
public final class CameraRecomputeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateInfo stateInfo;
    public final MapActivityController controller;

    public CameraRecomputeTask(StateInfo stateInfo, MapActivityController controller, Continuation continuation) {
        super(2, continuation);
        this.stateInfo = stateInfo;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CameraRecomputeTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraRecomputeTask(this.stateInfo, this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The offset first, so the traffic layer is redrawn for the camera it will be seen with.
        controller.updateCameraOffset(true);
        controller.updateTrafficLayer(stateInfo, false);
        return Unit.INSTANCE;
    }
}
