package app.map.startup;

import app.cache.scope.NcsScope;
import app.permission.ServiceBoundActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched once the map is reached (StartFlowAction kind 3): asks the in-app review
 * helper to request a Google Play review for the map activity. The helper itself decides whether
 * the form may be shown now.
 */
public final class InAppReviewTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StartupFlowController controller;

    public InAppReviewTask(StartupFlowController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InAppReviewTask task = (InAppReviewTask) create((NcsScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InAppReviewTask(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Object activity = this.controller.activity;
        // The activity may have gone in the meantime; nothing is requested then.
        if (activity instanceof ServiceBoundActivity) {
            this.controller.inAppReviewManager.requestReview((ServiceBoundActivity) activity);
        }
        return Unit.INSTANCE;
    }
}
