package app.navigation;

import app.cache.scope.NcsScope;
import app.model.LocationFix;
import core.Unit;
import continuations.Continuation2;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import functions.Function2;
import results.ResultKt;

/**
 * Coroutine body that pushes a new location fix's speed into the model's title value.
 */
public final class LocationUpdateCoroutine extends SuspendLambda implements Function2 {

    public final LocationFix location;
    public final CarLocationModel model;

    public LocationUpdateCoroutine(LocationFix locationFix, CarLocationModel carLocationModel, Continuation2 continuation) {
        super(2, continuation);
        this.location = locationFix;
        this.model = carLocationModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((LocationUpdateCoroutine) create((Continuation2) obj2, ncsScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new LocationUpdateCoroutine(location, model, continuation);
    }

    /**
     * Speed is truncated toward zero, so 49.9 km/h is shown as 49. A fix with no speed leaves the
     * previous value unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.rethrowIfFailure(obj);
        Float speedKmh = location.getSpeedKmh();
        if (speedKmh != null) {
            int speed = (int) speedKmh.floatValue();
            model.title.set(speed);
        }
        return Unit.INSTANCE;
    }
}
