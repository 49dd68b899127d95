/*
 * Coroutine body, launched on a scope, that shows one car toast with a fixed message and finishes
 * without suspending.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.car.app.CarToast;

/**
 * Shows message as a car toast on the car context held by manager's context.
 */
public final class MessageShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AutoRerouteManager manager;
    public final String message;

    public MessageShower(AutoRerouteManager manager, String message, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.message = message;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and runs its body at once; the
        // result is always Unit.
        MessageShower shower = (MessageShower) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        shower.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MessageShower(manager, message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.car.app.CarContext carContext = manager.context.carContext;
        // Throws if the car context is still null, so this must only be launched once the
        // manager's context holds one.
        Intrinsics.checkNotNull(carContext);
        // Duration 1 is CarToast.LENGTH_LONG.
        CarToast.makeText(carContext, message, 1).show();
        return Unit.INSTANCE;
    }
}
