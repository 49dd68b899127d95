/*
 * Suspend lambda that adjusts search UI visibility after the query text changes, with the length
 * of $query choosing the branch. A non-empty query hides the search bar and shows loading, and
 * shows suggestions only while clearVisible is set. An empty query stops loading and shows the
 * search bar again, again only while clearVisible is set.
 */
package app.search2;

import androidx.databinding.ObservableBoolean;

import app.cache.scope.NcsScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import widgets.UiComponents;

public final class QueryChangedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $query;
    public final SearchBarController viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((QueryChangedCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new QueryChangedCoroutine(this.$query, this.viewModel, continuation2);
    }

    public QueryChangedCoroutine(String str, SearchBarController searchBarController, Continuation continuation2) {
        super(2, continuation2);
        this.$query = str;
        this.viewModel = searchBarController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // For example "caf" takes the first branch and "" takes the second. $query must be
        // non-null, or length() throws.
        if (this.$query.length() > 0) {
            SearchBarController searchBarController = this.viewModel;
            searchBarController.searchBarVisible.set(false);
            ObservableBoolean clearVisible = searchBarController.clearVisible;
            // clearVisible gates both branches. SearchPanelVisibilityCoroutine sets it from its
            // visible flag and HideSearchCoroutine clears it, so outside an open panel only the
            // loading flag changes.
            if (clearVisible.get()) {
                searchBarController.suggestionsVisible.set(true);
                // Location state is recomputed only in this case, where suggestionsVisible is set
                // to true.
                SearchBarController.access$updateLocationState(searchBarController);
            }
            searchBarController.loadingVisible.set(true);
        } else {
            SearchBarController searchBarController2 = this.viewModel;
            ObservableBoolean clearVisible2 = searchBarController2.clearVisible;
            if (clearVisible2.get()) {
                searchBarController2.searchBarVisible.set(true);
            }
            searchBarController2.loadingVisible.set(false);
        }
        return Unit.INSTANCE;
    }
}
