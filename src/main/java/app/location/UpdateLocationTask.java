package app.location;

import android.location.Location;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.mapbox.mapboxsdk.location.LocationComponent;

/**
 * Launched by {@link LocationComponentBase#updateLocation} in the component's scope: pushes the
 * location to the map's location component. The SDK's own location engine is off, so this is how
 * positions reach the map. Before a map is attached, or while the component is not activated and
 * enabled, the location is dropped.
 */
public final class UpdateLocationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationComponentBase component;
    public final Location location;

    public UpdateLocationTask(LocationComponentBase component, Location location, Continuation continuation) {
        super(2, continuation);
        this.component = component;
        this.location = location;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UpdateLocationTask task = (UpdateLocationTask) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateLocationTask(this.component, this.location, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (this.component.mapHolder == null) {
            return Unit.INSTANCE;
        }
        LocationComponent locationComponent = this.component.mapHolder.getLocationComponent();
        if (locationComponent.isLocationComponentActivated() && locationComponent.isLocationComponentEnabled()) {
            locationComponent.forceLocationUpdate(this.location);
        }
        return Unit.INSTANCE;
    }
}
