/*
 * Runs as a Kotlin suspend block that switches the activity controller's navigation controller to
 * the MAP_ONLY display mode. invoke creates a fresh copy via create and runs invokeSuspend
 * immediately. Since the body never suspends, one call completes it and returns Unit.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.route5.MapDisplayMode;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MapOnlyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MapOnlyContinuation) create((NcsScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The scope argument is discarded; only the captured controller is carried into the copy.
        return new MapOnlyContinuation(mapPresenter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        mapPresenter.navigationController.setMode(MapDisplayMode.MAP_ONLY);
        return Unit.INSTANCE;
    }

    public MapOnlyContinuation(MapActivityController mapPresenter, Continuation continuation) {
        super(2, continuation);
        this.mapPresenter = mapPresenter;
    }

    public final MapActivityController mapPresenter;
}
