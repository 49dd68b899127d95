package app.placedetails;

import app.cache.scope.NcsScope;

import widgets.UiComponents;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that writes its captured boolean into the favorite field of a
 * PlaceDetailsViewModel. invoke builds a fresh copy through create and runs its body at once, so
 * the body ends without suspending.
 */
public final class FifthToggleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaceDetailsViewModel this$0;
    public final boolean $canEdit;


    public FifthToggleContinuation(PlaceDetailsViewModel placeDetailsViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = placeDetailsViewModel;
        this.$canEdit = z;
    }

    /**
     * The first argument is cast to NcsScope and then only passed on. The second argument becomes
     * the completion of the new copy, and invoke returns Unit whatever the body does.
     */
    public final Object invoke(Object changedOutputs, Object p2) {
        NcsScope ncsScope = (NcsScope) changedOutputs;
        Unit unit;
        unit = Unit.INSTANCE;
        ((FifthToggleContinuation) create((Object) ncsScope, (Continuation) p2)).invokeSuspend(unit);
        return unit;
    }

    /**
     * The value argument is not kept; the copy carries over only the view model, the flag and the
     * given completion.
     */
    public final Continuation create(Object value, Continuation completion) {
        FifthToggleContinuation fifthToggleContinuation = new FifthToggleContinuation(this.this$0, this.$canEdit, completion);
        return fifthToggleContinuation;
    }

    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result holds a failure. invoke always passes Unit, so the write below runs.
        kotlin.ResultKt.throwOnFailure(result);
        this.this$0.favorite.set(this.$canEdit);
        return Unit.INSTANCE;
    }
}
