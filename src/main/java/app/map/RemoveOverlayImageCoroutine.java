/*
 * Three-argument coroutine body that removes the overlay image at a stored index from a
 * MapPresenter2. invoke ignores its first argument, builds a fresh copy with the same index, puts
 * the presenter from the second argument into L$0, and runs invokeSuspend at once with Unit.
 */
package app.map;

import widgets.UiComponents;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RemoveOverlayImageCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public MapPresenter2 L$0;
    public final int $index;

    public RemoveOverlayImageCoroutine(int i, Continuation continuation) {
        super(3, continuation);
        this.$index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RemoveOverlayImageCoroutine removeOverlayImageCoroutine = new RemoveOverlayImageCoroutine(this.$index, (Continuation) obj3);
        removeOverlayImageCoroutine.L$0 = (MapPresenter2) obj2;
        Unit unit = Unit.INSTANCE;
        removeOverlayImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // L$0 must already hold the presenter. invoke sets it just before this call.
        this.L$0.removeOverlayImage(this.$index);
        return Unit.INSTANCE;
    }
}
