/*
 * Suspend lambda that hides the search UI by clearing the controller's clear, search bar and
 * suggestions flags, then has the controller recompute its location state.
 */
package app.search2;

import app.cache.scope.NcsScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import widgets.UiComponents;

public final class HideSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchBarController viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((HideSearchCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new HideSearchCoroutine(this.viewModel, continuation2);
    }

    public HideSearchCoroutine(SearchBarController searchBarController, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = searchBarController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SearchBarController searchBarController = this.viewModel;
        // loadingVisible and favoriteVisible are left untouched. SearchStateCheckCoroutine can
        // therefore still treat the UI as visible afterwards if either of them is set.
        searchBarController.clearVisible.set(false);
        searchBarController.searchBarVisible.set(false);
        searchBarController.suggestionsVisible.set(false);
        // This runs after the flags change, the same order SearchPanelVisibilityCoroutine and
        // QueryChangedCoroutine use after setting suggestionsVisible.
        SearchBarController.access$updateLocationState(searchBarController);
        return Unit.INSTANCE;
    }
}
