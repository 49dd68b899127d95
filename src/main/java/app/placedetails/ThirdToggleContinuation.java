/*
 * Suspend lambda that stores its captured boolean in the sheetExpanded field of a
 * PlaceDetailsViewModel. invoke makes a fresh copy through create and runs its body immediately,
 * so the write happens before invoke returns Unit, with no suspension point.
 */
package app.placedetails;

import app.cache.scope.NcsScope;

import widgets.UiComponents;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ThirdToggleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaceDetailsViewModel this$0;
    public final boolean $isExpanded;


    public ThirdToggleContinuation(PlaceDetailsViewModel placeDetailsViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = placeDetailsViewModel;
        this.$isExpanded = z;
    }

    /**
     * The first argument must be an NcsScope or the cast throws; beyond that it is unused. The
     * second argument becomes the completion of the copy.
     */
    public final Object invoke(Object changedOutputs, Object p2) {
        NcsScope ncsScope = (NcsScope) changedOutputs;
        Unit unit;
        unit = Unit.INSTANCE;
        ((ThirdToggleContinuation) create((Object) ncsScope, (Continuation) p2)).invokeSuspend(unit);
        return unit;
    }

    /**
     * The value argument is dropped; only the view model, the flag and the completion reach the
     * copy.
     */
    public final Continuation create(Object value, Continuation completion) {
        ThirdToggleContinuation thirdToggleContinuation = new ThirdToggleContinuation(this.this$0, this.$isExpanded, completion);
        return thirdToggleContinuation;
    }

    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure held in result is rethrown. invoke always passes Unit, so sheetExpanded is
        // set.
        kotlin.ResultKt.throwOnFailure(result);
        this.this$0.sheetExpanded.set(this.$isExpanded);
        return Unit.INSTANCE;
    }
}
