package app.map;

import app.location.LocationComponentBase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Launched in a location component's scope by MapPresenter2.updateLocation before the location is
 * pushed: hands the callback the map's location component (null while no map is attached), so the
 * caller can hook into it ahead of the update queued after this task.
 */
public final class LocationCallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationComponentBase component;
    public final Function1 callback;

    public LocationCallbackContinuation(LocationComponentBase component, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.component = component;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LocationCallbackContinuation task = (LocationCallbackContinuation) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LocationCallbackContinuation(this.component, this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (this.callback != null) {
            Object mapComponent = this.component.mapHolder != null ? this.component.mapHolder.getLocationComponent() : null;
            this.callback.invoke(mapComponent);
        }
        return Unit.INSTANCE;
    }
}
