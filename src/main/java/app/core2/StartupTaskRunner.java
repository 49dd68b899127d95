/*
 * Coroutine body that calls refresh on each of its tasks in order and finishes without suspending.
 */
package app.core2;

import app.util.BitmapPool;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.Arrays;

public final class StartupTaskRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BitmapPool pool;
    public final Refreshable[] tasks;

    public StartupTaskRunner(BitmapPool pool, Refreshable[] tasks, Continuation completion) {
        super(2, completion);
        this.pool = pool;
        this.tasks = tasks;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        // Each invocation runs on a new instance made by create, which carries the same pool and
        // tasks.
        StartupTaskRunner runner = (StartupTaskRunner) this.create(taskScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        runner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartupTaskRunner(this.pool, this.tasks, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any task runs.
        ResultKt.throwOnFailure(result);
        Refreshable[] source = this.tasks;
        // Iterates over a copy, so replacing elements of tasks during the loop does not change
        // this run.
        Refreshable[] copy = Arrays.copyOf(source, source.length);

        for (Refreshable task : copy) {
            task.refresh();
        }

        // Completes with Unit once every task has refreshed; an exception from refresh stops the
        // remaining tasks.
        return Unit.INSTANCE;
    }
}
