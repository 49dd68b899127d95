/*
 * Suspend lambda that returns the search UI to its empty state. It empties the search view's name
 * and state flag, refreshes the suggestions and hides the favorite control. It then sets the error
 * indicator from whether an attention item is still pending.
 */
package app.search2;

import app.cache.scope.NcsScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import widgets.UiComponents;

public final class ResetSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchBarController viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ResetSearchCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ResetSearchCoroutine(this.viewModel, continuation2);
    }

    public ResetSearchCoroutine(SearchBarController searchBarController, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = searchBarController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SearchBarController searchBarController = this.viewModel;
        // SearchStateCheckCoroutine launches this only after finding some part of the search UI
        // visible.
        searchBarController.getSearchView().setName("");
        searchBarController.getSearchView().getStateHolder().set(false);
        searchBarController.refreshSuggestions();
        searchBarController.favoriteVisible.set(false);
        // errorVisible follows attention. SetSelectionCoroutine stores an attention item and
        // ClearPendingCoroutine nulls it, so after a reset the error stays shown only while a
        // selection is pending.
        searchBarController.errorVisible.set(searchBarController.attention != null);
        return Unit.INSTANCE;
    }
}
