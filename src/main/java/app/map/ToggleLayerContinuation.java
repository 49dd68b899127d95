/*
 * Runs as a Kotlin suspend block that writes the captured visible flag into the view model's
 * layerToggle. invoke makes a fresh copy via create and runs invokeSuspend immediately. With no
 * suspension point, that call completes it and returns Unit.
 */
package app.map;

import app.cache.scope.NcsScope;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Set layer toggle. */
public final class ToggleLayerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleLayerContinuation) create((NcsScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ToggleLayerContinuation(host, continuation, visible);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, leaving layerToggle unchanged.
        kotlin.ResultKt.throwOnFailure(result);
        host.layerToggle.set(visible);
        return Unit.INSTANCE;
    }

    public ToggleLayerContinuation(MapViewModel host, Continuation continuation, boolean visible) {
        // Arity 2 covers the scope receiver and the continuation, matching Function2.
        super(2, continuation);
        this.host = host;
        this.visible = visible;
    }

    public final MapViewModel host;
    public final boolean visible;
}
