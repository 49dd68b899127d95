/*
 * Runs as a one-shot coroutine body: invoke makes a fresh copy through create and runs its
 * invokeSuspend at once, and since the body never suspends it finishes in that call, logging the
 * screen and invalidating it.
 */
package app.navigation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched on a car screen's scope to rebuild its template: it asks the car host
 * to call onGetTemplate again.
 */
public final class RefreshTemplateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseCarScreen screen;
    public int label;

    public RefreshTemplateJob(BaseCarScreen screen, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshTemplateJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshTemplateJob(this.screen, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Nothing here changes label, so it stays 0; any other value means the body was resumed
        // without being started.
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A failed result is rethrown before the screen is touched.
        ResultKt.throwOnFailure(result);
        debug.DebugLog.log("NeS rT " + this.screen);
        this.screen.invalidate();
        return Unit.INSTANCE;
    }
}
