package app.search2;

import app.cache.scope.NcsScope;
import app.coroutines.Continuation2;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.functions.Function2;
import app.lang.Unit;
import widgets.UiComponents;

/**
 * Empties the query, turns the view's state off, refreshes suggestions and hides the favorite.
 */
public final class ResetSearchCoroutine extends SuspendLambda implements Function2 {
    public final SearchBarController viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ResetSearchCoroutine) create((Continuation2) obj2, ncsScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new ResetSearchCoroutine(this.viewModel, continuation2);
    }

    public ResetSearchCoroutine(SearchBarController searchBarController, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = searchBarController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        SearchBarController searchBarController = this.viewModel;
        // The name is cleared before refreshSuggestions, so the refresh sees an empty query.
        searchBarController.getSearchView().setName("");
        searchBarController.getSearchView().getStateHolder().set(false);
        searchBarController.refreshSuggestions();
        searchBarController.favoriteVisible.set(false);
        // The error shows exactly when a search mode is still set, so a reset does not hide a
        // pending selection error.
        searchBarController.errorVisible.set(searchBarController.searchMode != null);
        return Unit.INSTANCE;
    }
}
