/*
 * Coroutine body that pushes a counter's current value into a callback held by the owner. invoke
 * builds a fresh copy through create and runs its body right away on the calling thread. The body
 * never suspends, so each call finishes before it returns.
 */
package app.compose.lambdas;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import widgets.UiComponents;
import app.dashboard.DashboardButtonData;
import kotlinx.coroutines.CoroutineScope;
import runtime.ComposeCounter;

public final class PageCountSuspend extends SuspendLambda  implements Function2<Object, Object, Object> {
    public final DashboardButtonData owner;
    public final ComposeCounter counter;

    public PageCountSuspend(DashboardButtonData owner, ComposeCounter counter, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope)o;
        // Each call runs on a new instance holding the same owner and counter, so this instance is
        // never resumed itself.
        PageCountSuspend invoked = (PageCountSuspend)create(coroutineScope, (Continuation)o1);
        Unit unit = Unit.INSTANCE;
        invoked.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PageCountSuspend(owner, counter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the counter is read.
        kotlin.ResultKt.throwOnFailure(o);
        Integer count = counter.getCount();
        DashboardButtonData owner = this.owner;
        // The owner passes itself as the first argument, so the callback receives both the button
        // data and the count.
        owner.updateLineCountAction.invoke(owner, count);
        return Unit.INSTANCE;
    }
}
