/*
 * Passes a route update, together with the instruction that caused it, to the route alerts of the
 * session's environment. The work runs inside a coroutine body that never suspends.
 */
package app.map;

import app.route.ActiveRoute;
import app.navigation3.NavInstruction;
import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;

public final class RouteStoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationSession service;
    public final ActiveRoute route;
    public final NavInstruction source;

    /**
     * The constructor takes the route before the session, while the fields list the session first.
     * create keeps the constructor's order when it rebuilds the coroutine.
     */
    public RouteStoreCoroutine(ActiveRoute activeRoute, NavigationSession navigationSession, Continuation continuation2, NavInstruction navInstruction) {
        super(2, continuation2);
        this.service = navigationSession;
        this.route = activeRoute;
        this.source = navInstruction;
    }

    /**
     * Casts the first argument to NcsScope, builds a copy bound to the given continuation and runs
     * it with Unit. A receiver of any other type throws ClassCastException.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RouteStoreCoroutine) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RouteStoreCoroutine(this.route, this.service, continuation2, this.source);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.service.environment.routeAlerts.onRouteUpdate(this.route, this.source);
        return Unit.INSTANCE;
    }
}
