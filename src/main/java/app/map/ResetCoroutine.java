/*
 * Resets the route alerts held in a NavigationSession's environment, from inside a coroutine
 * scope. invoke uses create to make a fresh copy bound to the given continuation and runs its body
 * at once. The body makes one synchronous reset call, returns Unit and never suspends.
 */
package app.map;

import app.cache.scope.NcsScope;

public final class ResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NavigationSession session;

    public ResetCoroutine(NavigationSession session, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        return ((ResetCoroutine) create(ncsScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new ResetCoroutine(this.session, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown first, so in that case the alerts are left
        // untouched.
        kotlin.ResultKt.throwOnFailure(obj);
        this.session.environment.routeAlerts.reset();
        return kotlin.Unit.INSTANCE;
    }
}
