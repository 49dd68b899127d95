/*
 * Suspend lambda that stores its captured boolean in the canAddPoi field of a
 * PlaceDetailsViewModel. Each invoke makes a new instance through create with the same view model
 * and flag, then runs invokeSuspend directly with Unit, so the body completes without suspending
 * and invoke returns Unit.
 */
package app.placedetails;

import app.cache.scope.NcsScope;

import widgets.UiComponents;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SecondToggleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaceDetailsViewModel this$0;
    public final boolean $inclusiveRanges;


    public SecondToggleContinuation(PlaceDetailsViewModel placeDetailsViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = placeDetailsViewModel;
        this.$inclusiveRanges = z;
    }

    /**
     * The first argument is cast to NcsScope and passed on unused. The second argument is the
     * completion given to the new copy.
     */
    public final Object invoke(Object changedOutputs, Object p2) {
        NcsScope ncsScope = (NcsScope) changedOutputs;
        Unit unit;
        unit = Unit.INSTANCE;
        ((SecondToggleContinuation) create((Object) ncsScope, (Continuation) p2)).invokeSuspend(unit);
        return unit;
    }

    /**
     * Builds the copy that invoke runs; the value argument is not kept.
     */
    public final Continuation create(Object value, Continuation completion) {
        SecondToggleContinuation secondToggleContinuation = new SecondToggleContinuation(this.this$0, this.$inclusiveRanges, completion);
        return secondToggleContinuation;
    }

    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result wraps a failure. invoke passes Unit, so canAddPoi is always set.
        kotlin.ResultKt.throwOnFailure(result);
        this.this$0.canAddPoi.set(this.$inclusiveRanges);
        return Unit.INSTANCE;
    }
}
