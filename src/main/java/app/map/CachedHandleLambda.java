/*
 * Coroutine body that reads the route currently held by the navigation session's route manager and
 * returns that route's mode. create builds a fresh instance around the captured session for each
 * continuation, and invoke runs that instance's invokeSuspend at once. invokeSuspend has no
 * suspension point, so the mode becomes the coroutine's result directly.
 */
package app.map;

import app.route.RouteModel;

public final class CachedHandleLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NavigationSession this$0;

    public CachedHandleLambda(NavigationSession navigationSession, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = navigationSession;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CachedHandleLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CachedHandleLambda) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        RouteModel route = this.this$0.environment.routeManager.getCurrentRoute();
        // With no current route the result is null rather than an error, so callers have to allow
        // for an absent mode.
        if (route != null) {
            return route.mode;
        }
        return null;
    }
}
