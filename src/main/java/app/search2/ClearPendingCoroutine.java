package app.search2;

import app.cache.scope.NcsScope;
import app.coroutines.Continuation2;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.functions.Function2;
import app.lang.Unit;
import widgets.UiComponents;

/**
 * Drops the pending search mode and hides its error. This reverses SetSelectionCoroutine.
 */
public final class ClearPendingCoroutine extends SuspendLambda implements Function2 {
    public final SearchBarController viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ClearPendingCoroutine) create((Continuation2) obj2, ncsScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new ClearPendingCoroutine(this.viewModel, continuation2);
    }

    public ClearPendingCoroutine(SearchBarController searchBarController, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = searchBarController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        SearchBarController searchBarController = this.viewModel;
        // The mode is cleared first, so a later ResetSearchCoroutine keeps the error hidden.
        searchBarController.searchMode = null;
        searchBarController.errorVisible.set(false);
        return Unit.INSTANCE;
    }
}
