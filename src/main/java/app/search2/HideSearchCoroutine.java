package app.search2;

import app.cache.scope.NcsScope;
import app.coroutines.Continuation2;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.functions.Function2;
import app.lang.Unit;
import widgets.UiComponents;

/**
 * Hides the clear button, the search bar and the suggestions, then updates the location state.
 */
public final class HideSearchCoroutine extends SuspendLambda implements Function2 {
    public final SearchBarController viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((HideSearchCoroutine) create((Continuation2) obj2, ncsScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new HideSearchCoroutine(this.viewModel, continuation2);
    }

    public HideSearchCoroutine(SearchBarController searchBarController, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = searchBarController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        SearchBarController searchBarController = this.viewModel;
        searchBarController.clearVisible.set(false);
        searchBarController.searchBarVisible.set(false);
        searchBarController.suggestionsVisible.set(false);
        // The location state is updated last, after all three flags are false, so it sees the
        // fully hidden state.
        SearchBarController.updateLocationState(searchBarController);
        return Unit.INSTANCE;
    }
}
