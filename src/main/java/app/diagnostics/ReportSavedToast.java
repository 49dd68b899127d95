/*
 * A coroutine body that shows a long toast with a fixed diagnostic-report message on the stored
 * context and then completes with Unit. invoke builds a fresh instance through create and runs it
 * at once. The body has no suspension point, so it finishes within the first invokeSuspend call.
 * Toast duration 1 is Toast.LENGTH_LONG.
 */
package app.diagnostics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import android.content.Context;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

public final class ReportSavedToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public ReportSavedToast(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReportSavedToast) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets its own instance carrying the captured context and the new continuation.
        return new ReportSavedToast(this.$context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        Toast.makeText(this.$context, "WYS\u0141ANO RAPORT DIAGNOSTYCZNY", 1).show();
        return Unit.INSTANCE;
    }
}
