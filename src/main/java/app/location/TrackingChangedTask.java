package app.location;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.mapbox.mapboxsdk.location.LocationComponentOptions;

/**
 * Launched by {@link LocationComponentBase#onTrackingChanged} in the component's scope. When the
 * camera controller reports that its update has ended, the camera padding may have changed, so the
 * component's options are built anew and applied (or queued while the style is not loaded). While
 * an update is still running, or before a map is attached, nothing is done.
 */
public final class TrackingChangedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isTracking;
    public final LocationComponentBase component;

    public TrackingChangedTask(boolean isTracking, LocationComponentBase component, Continuation continuation) {
        super(2, continuation);
        this.isTracking = isTracking;
        this.component = component;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TrackingChangedTask task = (TrackingChangedTask) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TrackingChangedTask(this.isTracking, this.component, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (this.isTracking || this.component.mapHolder == null) {
            return Unit.INSTANCE;
        }
        LocationComponentOptions options = this.component.createLocationOptions();
        this.component.applyOrDeferOptions(this.component.mapHolder, options);
        return Unit.INSTANCE;
    }
}
