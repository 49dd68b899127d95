package app.map;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs on the main thread after the user accepted an info dialog that ends the map screen: the
 * map activity, when there is one, is finished.
 */
public final class ActivityStopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public ActivityStopCoroutine(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActivityStopCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityStopCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
