package app.map;

import android.location.Location;

import camera.Offset;
import camera.Padding;
import geometry.Bounds;
import widgets.UiComponents;

public final class LocationDispatchJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Not final: invoke assigns it on each new instance before invokeSuspend runs. An instance run
     * any other way has a null presenter and fails with NullPointerException.
     */
    public app.control.MapControl presenter;
    public final int $callNumber;
    public final Object $msg;
    public final Object $mapBoxHandler;

    /**
     * The two payload objects come first and callNumber last; invoke passes all of them through
     * unchanged.
     */
    public LocationDispatchJob(Object obj, Object obj2, kotlin.coroutines.Continuation continuation, int i) {
        super(3, continuation);
        this.$callNumber = i;
        this.$msg = obj;
        this.$mapBoxHandler = obj2;
    }

    @Override
    public final Object invoke(Object ncsScope, Object mapPresenter, Object continuation) {
        int i = this.$callNumber;
        // The three branches differ only in the literal they pass on, and each literal equals the
        // current callNumber, so a job keeps its call kind across invocations.
        if (i != 0) {
            if (i == 1) {
                LocationDispatchJob locationDispatchJob = new LocationDispatchJob(this.$msg, this.$mapBoxHandler, (kotlin.coroutines.Continuation) continuation, 1);
                locationDispatchJob.presenter = (app.control.MapControl) mapPresenter;
                return locationDispatchJob.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            LocationDispatchJob locationDispatchJob2 = new LocationDispatchJob(this.$msg, this.$mapBoxHandler, (kotlin.coroutines.Continuation) continuation, 2);
            locationDispatchJob2.presenter = (app.control.MapControl) mapPresenter;
            return locationDispatchJob2.invokeSuspend(kotlin.Unit.INSTANCE);
        }
        LocationDispatchJob locationDispatchJob3 = new LocationDispatchJob(this.$msg, this.$mapBoxHandler, (kotlin.coroutines.Continuation) continuation, 0);
        locationDispatchJob3.presenter = (app.control.MapControl) mapPresenter;
        return locationDispatchJob3.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object $mapBoxHandler = this.$mapBoxHandler;
        Object $msg = this.$msg;
        switch (this.$callNumber) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Call 0: msg must be a Location and the handler a kotlin.jvm.functions.Function1 callback, otherwise the
                // cast throws ClassCastException.
                this.presenter.updateLocation((Location) $msg, (kotlin.jvm.functions.Function1) $mapBoxHandler);
                break;
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Call 1 needs a Padding in msg and a Bounds in the handler slot; any other
                // pairing fails with ClassCastException at the cast.
                this.presenter.fitArea((Padding) $msg, (Bounds) $mapBoxHandler);
                break;
            }
            // Every callNumber other than 0 and 1, negatives included, lands here and needs a
            // Padding and an Offset.
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                this.presenter.applyViewport((Padding) $msg, (Offset) $mapBoxHandler);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
