package app.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

/**
 * Coroutine body of {@link ToastHelper#toggle}: waits as long as a long toast stays on screen, then
 * clears the helper's toast, so the next call shows a new toast instead of taking the exit branch.
 */
public final class DismissToastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /** How long a {@code Toast.LENGTH_LONG} toast is shown. */
    private static final long LONG_TOAST_MILLIS = 3500L;

    public final ToastHelper helper;
    public int label;

    public DismissToastTask(ToastHelper helper, Continuation completion) {
        super(2, completion);
        this.helper = helper;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DismissToastTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DismissToastTask(this.helper, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DelayKt.delay(LONG_TOAST_MILLIS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.helper.toast = null;
        return Unit.INSTANCE;
    }
}
