/*
 * Coroutine body that logs the session's route holder and bounds from its route manager. It
 * completes with the bounds as its result instead of Unit.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import debug.DebugLog;

public final class NavStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NavigationSession host;

    public NavStateCoroutine(NavigationSession host, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NcsScope scope = (NcsScope) coroutineScope;
        // Starts a new copy on the given continuation and runs it at once, returning whatever the
        // body returns.
        return ((NavStateCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object coroutineScope, kotlin.coroutines.Continuation continuation) {
        return new NavStateCoroutine(host, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object coroutine = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        NavigationSession session = this.host;
        Object summaryViewModel = session.environment.routeManager.getRouteHolder();
        Object bounds = session.environment.routeManager.getBounds2();
        DebugLog.log("Nav gCRCB " + summaryViewModel + ", " + bounds);
        // getBounds2 is called again for the return value, separately from the read that was
        // logged.
        return session.environment.routeManager.getBounds2();
    }
}
