/*
 * Coroutine body that empties the listener collection of the session's navigationListener. invoke
 * creates a fresh instance with create and runs invokeSuspend directly, and nothing in it
 * suspends.
 */
package app.map;

import app.navigation3.RouteGuidanceController;

import app.cache.scope.NcsScope;

public final class ClearPinsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NavigationSession this$0;

    public ClearPinsCoroutine(NavigationSession navigationSession, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = navigationSession;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ClearPinsCoroutine) create(ncsScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearPinsCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RouteGuidanceController routeGuidanceController;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The controller is read from the session when the body runs, not captured at
        // construction.
        routeGuidanceController = this.this$0.navigationListener;
        // With no controller the body returns null instead of Unit, so the result shows whether
        // anything was cleared.
        if (routeGuidanceController == null) {
            return null;
        }
        // The collection is emptied in place; the controller itself stays attached to the session.
        routeGuidanceController.listeners.clear();
        return kotlin.Unit.INSTANCE;
    }
}
