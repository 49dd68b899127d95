/*
 * One suspend block class serves four kinds of map work, chosen by $r8$classId: 0 passes a
 * ZoomThresholdTracker, 1 a TrafficStyleTask, 2 an AlternativeRoute and any other id a
 * SpeedLimitTask to the matching handler on MapPresenter. invoke takes the presenter as its second
 * argument, builds a new instance with the same payload and id, stores the presenter on it and
 * runs its body at once. Each branch casts the payload, so its runtime type must match the id or a
 * ClassCastException is thrown.
 */
package app.map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import widgets.UiComponents;
import alternatives.AlternativeRoute;
import app.dispatch4.SpeedLimitTask;
import app.traffic.style.TrafficStyleTask;

public final class DispatchContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance before invokeSuspend runs; the constructor leaves it
     * null, and invokeSuspend dereferences it, so it must be set first.
     */
    public MapPresenter mapPresenter;
    /**
     * Selects the branch in both invoke and invokeSuspend; 0, 1 and 2 are explicit and every other
     * value falls to the speed-limit branch.
     */
    public final int $r8$classId;
    public final Object payload;

    public DispatchContinuation(Object payload, Continuation continuation, int classId) {
        super(3, continuation);
        this.$r8$classId = classId;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object presenter, Object continuation) {
        int classId = this.$r8$classId;
        MapPresenter mapPresenter = (MapPresenter) presenter;
        Continuation continuation2 = (Continuation) continuation;
        // Example: an instance built with a TrafficStyleTask and id 1 makes a copy with id 1, so
        // the copy's invokeSuspend takes branch 1 and calls handleTrafficStyleTask.
        switch (classId) {
            case 0: {
                DispatchContinuation dispatchContinuation = new DispatchContinuation((ZoomThresholdTracker) this.payload, continuation2, 0);
                dispatchContinuation.mapPresenter = mapPresenter;
                Unit unit = Unit.INSTANCE;
                dispatchContinuation.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                DispatchContinuation dispatchContinuation = new DispatchContinuation((TrafficStyleTask) this.payload, continuation2, 1);
                dispatchContinuation.mapPresenter = mapPresenter;
                Unit unit = Unit.INSTANCE;
                dispatchContinuation.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                DispatchContinuation dispatchContinuation = new DispatchContinuation((AlternativeRoute) this.payload, continuation2, 2);
                dispatchContinuation.mapPresenter = mapPresenter;
                Unit unit = Unit.INSTANCE;
                dispatchContinuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                // The default branch writes id 3 into the copy, so an instance made with, say, id
                // 7 yields a copy with id 3; both land in the default branch of invokeSuspend.
                DispatchContinuation dispatchContinuation = new DispatchContinuation((SpeedLimitTask) this.payload, continuation2, 3);
                dispatchContinuation.mapPresenter = mapPresenter;
                Unit unit = Unit.INSTANCE;
                dispatchContinuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (this.$r8$classId) {
            case 0: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure carried by the resume value is rethrown here, before any handler is
                // called.
                kotlin.ResultKt.throwOnFailure(result);
                this.mapPresenter.handleZoomTracker((ZoomThresholdTracker) payload);
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                this.mapPresenter.handleTrafficStyleTask((TrafficStyleTask) payload);
                return unit;
            }
            case 2: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                this.mapPresenter.handleAlternativeRoute((AlternativeRoute) payload);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                this.mapPresenter.handleSpeedLimitTask((SpeedLimitTask) payload);
                return unit;
            }
        }
    }
}
