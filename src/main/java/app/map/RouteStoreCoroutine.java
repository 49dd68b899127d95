package app.map;

import app.route.ActiveRoute;
import app.navigation3.NavInstruction;
import app.cache.scope.NcsScope;
import common.Unit;
import continuation.Continuation2;
import coroutine.SuspendLambda;
import functions.Function2;
import suspension.CoroutineSingletons;
import widgets.UiComponents;

/**
 * Stores the active route in the routing layer, keeping the instruction that triggered it.
 */
public final class RouteStoreCoroutine extends SuspendLambda implements Function2 {
    public final NavigationSession service;
    public final ActiveRoute route;
    public final NavInstruction source;

    public RouteStoreCoroutine(ActiveRoute activeRoute, NavigationSession navigationSession, Continuation2 continuation2, NavInstruction navInstruction) {
        super(2, continuation2);
        this.service = navigationSession;
        this.route = activeRoute;
        this.source = navInstruction;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RouteStoreCoroutine) create((Continuation2) obj2, (NcsScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new RouteStoreCoroutine(this.route, this.service, continuation2, this.source);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        // The store call receives the source unchanged, so callers decide whether it was a
        // store-opening job.
        this.service.environment.routing.store(this.route, this.source);
        return Unit.INSTANCE;
    }
}
