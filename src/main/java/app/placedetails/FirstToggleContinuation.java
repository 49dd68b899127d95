/*
 * Suspend lambda that writes its captured boolean into the favorite field of a
 * PlaceDetailsViewModel. invoke builds a fresh copy through create and runs its body at once, so
 * the body finishes without suspending and invoke returns Unit.
 */
package app.placedetails;

import app.cache.scope.NcsScope;

import widgets.UiComponents;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FirstToggleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaceDetailsViewModel this$0;
    public final boolean $isFavorite;


    public FirstToggleContinuation(PlaceDetailsViewModel placeDetailsViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = placeDetailsViewModel;
        this.$isFavorite = z;
    }

    /**
     * The first argument is cast to NcsScope and otherwise unused. The second argument must be a
     * Continuation, or the cast throws, and it becomes the completion of the new copy.
     */
    public final Object invoke(Object changedOutputs, Object p2) {
        NcsScope ncsScope = (NcsScope) changedOutputs;
        Unit unit;
        unit = Unit.INSTANCE;
        ((FirstToggleContinuation) create((Object) ncsScope, (Continuation) p2)).invokeSuspend(unit);
        return unit;
    }

    /**
     * The value argument is not stored; each copy carries over only the view model, the captured
     * flag and the given completion.
     */
    public final Continuation create(Object value, Continuation completion) {
        FirstToggleContinuation firstToggleContinuation = new FirstToggleContinuation(this.this$0, this.$isFavorite, completion);
        return firstToggleContinuation;
    }

    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if result holds a failure. invoke always passes Unit, so the
        // field write follows.
        kotlin.ResultKt.throwOnFailure(result);
        this.this$0.favorite.set(this.$isFavorite);
        return Unit.INSTANCE;
    }
}
