package app.map;

import app.cache.scope.NcsScope;

import display.DisplayMode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine step run when navigation starts from the trip planner: tells the driver, on the phone
 * and the car screen, that guidance along the planned route has started.
 */
public final class ToastStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapActivityController controller;

    public ToastStep(MapActivityController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToastStep) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToastStep(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        CharSequence message = controller.context.getString(pl.welrira.market.R.string.planner_navigation_started);
        controller.toastPresenter.show(message, 0, DisplayMode.BOTH);
        return Unit.INSTANCE;
    }
}
