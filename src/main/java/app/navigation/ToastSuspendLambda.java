/*
 * Shows a long car toast with a fixed resource message, using the car context held by the owning
 * scope's container. The body finishes in one step and never suspends.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.car.app.CarToast;

public final class ToastSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AutoScope owner;

    public ToastSuspendLambda(AutoScope autoScope, Continuation continuation) {
        super(2, continuation);
        this.owner = autoScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // Each call builds a fresh copy bound to the given continuation and runs its body right
        // away.
        ToastSuspendLambda toastSuspendLambda = (ToastSuspendLambda) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toastSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToastSuspendLambda(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.car.app.CarContext carContext = this.owner.appContext.carContext;
        // A null car context throws NullPointerException here, before the toast is built.
        Intrinsics.checkNotNull(carContext);
        // Length 1 is CarToast.LENGTH_LONG.
        CarToast.makeText(carContext, 2131951626, 1).show();
        return Unit.INSTANCE;
    }
}
