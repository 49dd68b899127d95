/*
 * Suspend lambda that clears the controller's pending attention and hides the error indicator,
 * finishing in one step without suspending.
 */
package app.search2;

import app.cache.scope.NcsScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import widgets.UiComponents;

public final class ClearPendingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchBarController viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ClearPendingCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Only the controller carries over; the scope object passed in is not kept.
        return new ClearPendingCoroutine(this.viewModel, continuation2);
    }

    public ClearPendingCoroutine(SearchBarController searchBarController, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = searchBarController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SearchBarController searchBarController = this.viewModel;
        // attention must be nulled as well as the flag. ResetSearchCoroutine sets errorVisible
        // from whether attention is non-null, so a stale value would show the error again on the
        // next reset.
        searchBarController.attention = null;
        searchBarController.errorVisible.set(false);
        return Unit.INSTANCE;
    }
}
