package app.navigation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import notifier.FocusNotifier;

/**
 * Coroutine body that shows a long toast on the car screen of the owning scope.
 */
public final class ToastSuspendLambda extends Kf.i_2 implements Function2 {
    public final AutoScope owner;

    public ToastSuspendLambda(AutoScope autoScope, Continuation continuation) {
        super(2, continuation);
        this.owner = autoScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T9.m scope = (T9.m) obj;
        ToastSuspendLambda toastSuspendLambda = (ToastSuspendLambda) r((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        toastSuspendLambda.t(unit);
        return unit;
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        // Each run gets a fresh instance bound to the new continuation while keeping the same
        // owner.
        return new ToastSuspendLambda(this.owner, continuation);
    }

    @Override
    public final Object t(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result passed in before any work is done.
        Wi.k_2.k0(obj);
        androidx.car.app.t_2 carContext = this.owner.appContext.carContext;
        // The car context must already be attached when this runs, otherwise this check throws.
        Intrinsics.checkNotNull(carContext);
        FocusNotifier.makeText(carContext, 2131951626, 1).show();
        return Unit.INSTANCE;
    }
}
