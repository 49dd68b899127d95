/*
 * Suspend lambda that stores its captured boolean in the canNavigate field of a
 * PlaceDetailsViewModel. invoke creates a fresh copy bound to the same view model and flag and
 * runs its body straight away, so nothing suspends and invoke returns Unit.
 */
package app.placedetails;

import app.cache.scope.NcsScope;

import widgets.UiComponents;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FourthToggleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaceDetailsViewModel this$0;
    public final boolean $canNavigate;


    public FourthToggleContinuation(PlaceDetailsViewModel placeDetailsViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = placeDetailsViewModel;
        this.$canNavigate = z;
    }

    /**
     * The first argument must be an NcsScope or the cast throws; it is then only handed to create,
     * which drops it.
     */
    public final Object invoke(Object changedOutputs, Object p2) {
        NcsScope ncsScope = (NcsScope) changedOutputs;
        Unit unit;
        unit = Unit.INSTANCE;
        ((FourthToggleContinuation) create((Object) ncsScope, (Continuation) p2)).invokeSuspend(unit);
        return unit;
    }

    /**
     * Only the view model, the flag and the completion carry over; value is ignored.
     */
    public final Continuation create(Object value, Continuation completion) {
        FourthToggleContinuation fourthToggleContinuation = new FourthToggleContinuation(this.this$0, this.$canNavigate, completion);
        return fourthToggleContinuation;
    }

    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure inside result is rethrown here. invoke passes Unit, so the write to
        // canNavigate always follows.
        kotlin.ResultKt.throwOnFailure(result);
        this.this$0.canNavigate.set(this.$canNavigate);
        return Unit.INSTANCE;
    }
}
