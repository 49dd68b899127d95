/*
 * Suspend lambda that checks five visibility flags on the controller. If any is set, it tears the
 * search down: it launches ResetSearchCoroutine, clears searchStarted and posts
 * StepDispatcher(14). If none is set it changes nothing.
 */
package app.search2;

import app.cache.scope.NcsScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.debug.DebugLog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.StepDispatcher;
import widgets.UiComponents;

public final class SearchStateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchBarController viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((SearchStateCheckCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SearchStateCheckCoroutine(this.viewModel, continuation2);
    }

    public SearchStateCheckCoroutine(SearchBarController searchBarController, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = searchBarController;
    }

    // Resets the search UI if any part of it is visible; the result tells whether it was
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("SBC c 2");
        SearchBarController searchBarController = this.viewModel;
        // The non-short-circuit & reads all five flags. The check returns FALSE only when every
        // one is false, so for example a lone loadingVisible still leads to a reset.
        if (!searchBarController.searchBarVisible.get() & !searchBarController.suggestionsVisible.get() & !searchBarController.clearVisible.get() & !searchBarController.favoriteVisible.get() & !searchBarController.loadingVisible.get()) {
            return Boolean.FALSE;
        }
        // The reset is launched in the controller's own scope and not awaited. This method goes on
        // to clear searchStarted and return without waiting for it.
        NcsScope.launchInScope(searchBarController, null, new ResetSearchCoroutine(searchBarController, null), 3);
        DebugLog.log("SBC nSFF");
        searchBarController.searchStarted = false;
        // This mirrors StepDispatcher(15), which SearchPanelVisibilityCoroutine posts when the
        // search starts.
        searchBarController.postAction(new StepDispatcher(14));
        return Boolean.TRUE;
    }
}
