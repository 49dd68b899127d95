package app.search2;

import app.cache.scope.NcsScope;
import app.coroutines.Continuation2;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.functions.Function2;
import app.lang.Unit;
import widgets.UiComponents;

/**
 * Reads the controller's searchStarted flag in the coroutine's scope, so the read is ordered with
 * coroutines that write it.
 */
public final class ReadActiveCoroutine extends SuspendLambda implements Function2 {
    public final SearchBarController viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ReadActiveCoroutine) create((Continuation2) obj2, ncsScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new ReadActiveCoroutine(this.viewModel, continuation2);
    }

    public ReadActiveCoroutine(SearchBarController searchBarController, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = searchBarController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        // Returns the flag boxed as a Boolean, which the caller receives as the coroutine's
        // result.
        return this.viewModel.searchStarted;
    }
}
