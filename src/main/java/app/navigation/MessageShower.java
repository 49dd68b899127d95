package app.navigation;

import base.Unit;
import continuations.Continuation;
import app.coroutines2.SuspendLambda;
import functions.Function2;
import jvminternal.Intrinsics;
import notifier.FocusNotifier;

/**
 * Shows message through FocusNotifier on the car context held by manager's context.
 */
public final class MessageShower extends SuspendLambda implements Function2 {
    public final AutoRerouteManager manager;
    public final String message;

    public MessageShower(AutoRerouteManager manager, String message, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.message = message;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MessageShower shower = (MessageShower) r((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        shower.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation r(Continuation continuation, Object value) {
        return new MessageShower(manager, message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // carContext must already be set when this runs, or checkNotNull stops here before
        // anything is shown.
        androidx.car.app.t_2 carContext = manager.context.carContext;
        Intrinsics.checkNotNull(carContext);
        FocusNotifier.create(carContext, message, 1).show();
        return Unit.INSTANCE;
    }
}
