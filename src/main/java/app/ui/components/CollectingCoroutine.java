/*
 * Runs a one-step coroutine that, if enabled, starts a CollectingSuspendLambda carrying the
 * captured callback and state in the captured scope, then finishes at once. invoke builds a fresh
 * instance through create, bound to the given continuation, and runs its body with Unit. The body
 * never suspends, so invoke returns Unit as soon as the launch call returns.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that, when {@link #enabled}, launches a child coroutine in {@link #scope}.
 */
public final class CollectingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final mf.a_2 scope;
    public final Function0 onComplete;
    public final w0.Y_2 state;

    public CollectingCoroutine(boolean enabled, mf.a_2 scope, Function0 onComplete, w0.Y_2 state, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
        this.scope = scope;
        this.onComplete = onComplete;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope p0 = (CoroutineScope) scope;
        // The CoroutineScope received here is not kept by create; the launch below uses the scope
        // field instead.
        CollectingCoroutine collecting = (CollectingCoroutine) create(p0, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collecting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Copies all four captured values into a new instance, so each run starts from the same
        // configuration with its own completion.
        return new CollectingCoroutine(enabled, this.scope, onComplete, state, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before anything is launched.
        kotlin.ResultKt.throwOnFailure(result);
        if (this.enabled) {
            w0.Y_2 state = this.state;
            Function0 onComplete = this.onComplete;
            // launch returns without waiting, so onComplete and state are used only by the child
            // coroutine, not by this body.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectingSuspendLambda(onComplete, state, null));
        }
        return Unit.INSTANCE;
    }
}
