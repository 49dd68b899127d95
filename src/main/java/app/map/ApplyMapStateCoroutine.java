/*
 * Pushes a map camera holder into the map view model when its UI is not locked: the holder's map
 * goes to the registry and the holder itself goes to the camera store. invoke makes a fresh
 * instance through create, runs the body at once and returns Unit.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.cleanup.MapCameraHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplyMapStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel owner;
    public final MapCameraHolder mapState;

    public ApplyMapStateCoroutine(MapViewModel owner, MapCameraHolder mapState, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.mapState = mapState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ApplyMapStateCoroutine mapStateCoroutine = (ApplyMapStateCoroutine) create((NcsScope) p1, (Continuation) p2);
        mapStateCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation resultContinuation) {
        ApplyMapStateCoroutine mapStateCoroutine = new ApplyMapStateCoroutine(owner, mapState, resultContinuation);
        return mapStateCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        MapViewModel mapViewModel = owner;
        // When uiState.locked is true the whole update is skipped, so neither the registry nor the
        // camera store hears about this holder.
        if (!mapViewModel.uiState.locked) {
            // The map is registered before the camera store is told about the change.
            mapViewModel.mapRegistry.register(mapState.map);
            mapViewModel.mapCameraStore.onMapCameraChanged(mapState);
        }
        return Unit.INSTANCE;
    }
}
