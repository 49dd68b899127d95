/*
 * A coroutine launched for each location fix that writes the fix's speed into the model's title as
 * whole km/h. A fix without a speed leaves the title unchanged.
 */
package app.navigation;

import app.cache.scope.NcsScope;
import app.model.LocationFix;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class LocationUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LocationFix location;
    public final CarLocationModel model;

    public LocationUpdateCoroutine(LocationFix locationFix, CarLocationModel carLocationModel, Continuation continuation) {
        super(2, continuation);
        this.location = locationFix;
        this.model = carLocationModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((LocationUpdateCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps the same fix and model, so relaunching it repeats the same update.
        return new LocationUpdateCoroutine(location, model, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Float speedKmh = location.getSpeedKmh();
        if (speedKmh != null) {
            // The cast truncates toward zero: 57.9 km/h becomes 57 and -0.5 becomes 0.
            int speed = (int) speedKmh.floatValue();
            model.title.set(speed);
        }
        return Unit.INSTANCE;
    }
}
