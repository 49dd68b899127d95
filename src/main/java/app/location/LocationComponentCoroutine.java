package app.location;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.mapbox.mapboxsdk.location.LocationComponentOptions;

/**
 * Launched by DelayedTask kind 7 (the component's locationListener timer) when waiting for the
 * style has timed out: stops deferring options and applies the ones queued in pendingOptions to
 * the map's location component, oldest first. With no map holder yet they stay queued.
 */
public final class LocationComponentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationComponentBase component;

    public LocationComponentCoroutine(LocationComponentBase component, Continuation continuation) {
        super(2, continuation);
        this.component = component;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LocationComponentCoroutine coroutine = (LocationComponentCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LocationComponentCoroutine(component, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        component.locationListener = null;
        if (component.mapHolder == null) {
            return Unit.INSTANCE;
        }
        component.styleLoaded = true;
        ArrayList pending = new ArrayList(component.pendingOptions);
        component.pendingOptions.clear();
        for (Object options : pending) {
            component.applyOrDeferOptions(component.mapHolder, (LocationComponentOptions) options);
        }
        return Unit.INSTANCE;
    }
}
