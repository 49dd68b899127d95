/*
 * Coroutine body that animates a Mapbox camera to fit the captured bounds and then logs the
 * elapsed time under a fixed label. invoke builds a fresh copy through create and runs its body
 * straight away, so each launch works on the same captured map and bounds.
 */
package app.lannetra;

import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import app.cache.scope.NcsScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import org.slf4j.Logger;

import kotlin.ResultKt;

public final class BoundsFitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapboxMap map;

    public final LatLngBounds bounds;

    @Override
    public final Object invoke(Object p1, Object p2) {
        NcsScope scope = (NcsScope) p1;
        BoundsFitTask task = (BoundsFitTask) this.create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BoundsFitTask(this.map, this.bounds, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any camera work is done.
        ResultKt.throwOnFailure(result);
        // Leaves 50 pixels of padding on every side of the fitted bounds.
        CameraUpdate boundsUpdate = CameraUpdateFactory.newLatLngBounds(this.bounds, 50, 50, 50, 50);
        MapboxMap mapboxMap = this.map;
        // Animates over 300 ms with no completion callback, so the log below runs as the animation
        // starts, not when it ends.
        mapboxMap.animateCamera(boundsUpdate, 300, null);
        Logger logger = TripTimer.logger;
        TripTimer.logElapsed(System.currentTimeMillis(), "MAPBOX onMapBoxReadyToDrawFinished");
        return Unit.INSTANCE;
    }

    public BoundsFitTask(MapboxMap map, LatLngBounds bounds, Continuation continuation) {
        super(2, continuation);
        this.map = map;
        this.bounds = bounds;
    }
}
