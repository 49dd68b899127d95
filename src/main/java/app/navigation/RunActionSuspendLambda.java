/*
 * Wraps an action in a coroutine body that runs it while holding the monitor of the owning
 * tracking controller's scope, so actions run this way never overlap. The body finishes in one
 * step and never suspends.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RunActionSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final AutoTrackingController owner;

    public RunActionSuspendLambda(AutoTrackingController autoTrackingController, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.owner = autoTrackingController;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // Each call builds a fresh copy through create for the given continuation and runs its
        // body right away.
        RunActionSuspendLambda runActionSuspendLambda = (RunActionSuspendLambda) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        runActionSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunActionSuspendLambda(this.owner, this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the action runs.
        kotlin.ResultKt.throwOnFailure(obj);
        app.cache.scope.NcsScope scope = this.owner.scope;
        Function0 function0 = this.action;
        // Code that synchronizes on the same scope object is held off until the action returns.
        synchronized (scope) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
