package app.map;

import app.cache.scope.NcsScope;
import app.route5.MapDisplayMode;
import widgets.UiComponents;
import continuations.Continuation2;
import coroutines.SuspendLambda;
import functions.Function2;
import runtime.Unit;

/**
 * Switches the display mode to map-only and nothing else.
 */
public final class MapOnlyContinuation extends SuspendLambda implements Function2 {
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MapOnlyContinuation) create((Continuation2) continuation, (NcsScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object scope) {
        // Keeps only the controller; the scope is discarded.
        return new MapOnlyContinuation(mapPresenter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown, leaving the display mode unchanged.
        UiComponents.rethrowIfFailure(result);
        mapPresenter.displayMode.set(MapDisplayMode.MAP_ONLY);
        return Unit.INSTANCE;
    }

    public MapOnlyContinuation(MapActivityController mapPresenter, Continuation2 continuation) {
        super(2, continuation);
        this.mapPresenter = mapPresenter;
    }

    public final MapActivityController mapPresenter;
}
