package app.search2;

import androidx.databinding.ObservableBoolean;

import app.cache.scope.NcsScope;
import app.coroutines.Continuation2;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.functions.Function2;
import app.lang.Unit;
import widgets.UiComponents;

/**
 * Updates the search UI flags as the query text changes.
 */
public final class QueryChangedCoroutine extends SuspendLambda implements Function2 {
    public final String $query;
    public final SearchBarController viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((QueryChangedCoroutine) create((Continuation2) obj2, ncsScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new QueryChangedCoroutine(this.$query, this.viewModel, continuation2);
    }

    public QueryChangedCoroutine(String str, SearchBarController searchBarController, Continuation2 continuation2) {
        super(2, continuation2);
        this.$query = str;
        this.viewModel = searchBarController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        // Any non-empty query hides the search bar and shows loading. An empty query stops
        // loading.
        if (this.$query.length() > 0) {
            SearchBarController searchBarController = this.viewModel;
            searchBarController.searchBarVisible.set(false);
            ObservableBoolean clearVisible = searchBarController.clearVisible;
            // Suggestions are reopened only while the clear button is showing, that is, while a
            // search is active.
            if (clearVisible.get()) {
                searchBarController.suggestionsVisible.set(true);
                SearchBarController.updateLocationState(searchBarController);
            }
            searchBarController.loadingVisible.set(true);
        } else {
            SearchBarController searchBarController2 = this.viewModel;
            ObservableBoolean clearVisible2 = searchBarController2.clearVisible;
            // Clearing the text brings the search bar back only while a search is active.
            if (clearVisible2.get()) {
                searchBarController2.searchBarVisible.set(true);
            }
            searchBarController2.loadingVisible.set(false);
        }
        return Unit.INSTANCE;
    }
}
