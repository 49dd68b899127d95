package app.search2;

import app.cache.scope.NcsScope;
import app.coroutines.Continuation2;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.functions.Function2;
import app.lang.Unit;
import widgets.UiComponents;

/**
 * Dismisses the search history for the controller. create drops the scope argument, since the body
 * uses only the controller.
 */
public final class DismissSearchCoroutine extends SuspendLambda implements Function2 {
    public final SearchBarController viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((DismissSearchCoroutine) create((Continuation2) obj2, ncsScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new DismissSearchCoroutine(this.viewModel, continuation2);
    }

    public DismissSearchCoroutine(SearchBarController searchBarController, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = searchBarController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any UI state is touched.
        UiComponents.rethrowIfFailure(obj);
        SearchBarController searchBarController = this.viewModel;
        // The controller is passed to dismiss as well as being its receiver.
        searchBarController.searchHistory.dismiss(searchBarController);
        return Unit.INSTANCE;
    }
}
