/*
 * Coroutine body that asks the map presenter to zoom to a level within a padding. invoke takes the
 * presenter as its second argument, stores it in mapController, runs the body once and returns
 * Unit.
 */
package app.map;

import camera.Padding;

public final class ZoomToAreaContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Set only by invoke, so invokeSuspend must run on an instance that invoke created.
     */
    public MapPresenter2 mapController;
    public final Padding $zoomToArea;
    public final double $zoomLevel;

    public ZoomToAreaContinuation(Padding padding, double d, kotlin.coroutines.Continuation cVar) {
        super(3, cVar);
        this.$zoomToArea = padding;
        this.$zoomLevel = d;
    }

    @Override
    public final Object invoke(Object p1, Object mapPresenter2, Object cVar) {
        ZoomToAreaContinuation zoomToAreaContinuation = new ZoomToAreaContinuation(this.$zoomToArea, this.$zoomLevel, (kotlin.coroutines.Continuation) cVar);
        // Must be set before invokeSuspend below, which reads it.
        zoomToAreaContinuation.mapController = (MapPresenter2) mapPresenter2;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        zoomToAreaContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.mapController.zoomTo(this.$zoomToArea, this.$zoomLevel);
        return kotlin.Unit.INSTANCE;
    }
}
