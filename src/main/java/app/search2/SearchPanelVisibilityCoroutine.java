/*
 * Suspend lambda that applies a change of search panel visibility. It always sets clearVisible to
 * $visible and hides the panel. When $visible is true it also marks the search as started and
 * posts a step action. It then shows favorites and suggestions, recomputes location state, and
 * shows the search bar only if $mode is empty.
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

public final class SearchPanelVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $visible;
    public final String $mode;
    public final SearchBarController viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((SearchPanelVisibilityCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SearchPanelVisibilityCoroutine(this.$visible, this.$mode, this.viewModel, continuation2);
    }

    public SearchPanelVisibilityCoroutine(boolean z, String str, SearchBarController searchBarController, Continuation continuation2) {
        super(2, continuation2);
        this.$visible = z;
        this.$mode = str;
        this.viewModel = searchBarController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("SBC oCFOSPI " + this.$visible + ", " + this.$mode);
        SearchBarController searchBarController = this.viewModel;
        // clearVisible is set first. QueryChangedCoroutine reads it to decide whether later query
        // changes may show suggestions or the search bar.
        searchBarController.clearVisible.set(this.$visible);
        // panelVisible is cleared in both cases, whether the search opens or closes.
        searchBarController.panelVisible.set(false);
        if (this.$visible) {
            // modeEmpty starts true and flips only for a non-empty $mode. For example, a $mode of
            // "" shows the search bar, while any other text leaves the bar as it was.
            boolean modeEmpty = true;
            DebugLog.log("SBC nSFS");
            // This pairs with SearchStateCheckCoroutine, which sets searchStarted back to false
            // and posts StepDispatcher(14) instead of 15.
            searchBarController.searchStarted = true;
            searchBarController.postAction(new StepDispatcher(15));
            searchBarController.favoriteVisible.set(true);
            searchBarController.suggestionsVisible.set(true);
            // Recomputed after suggestionsVisible is set, so it follows the new suggestion state.
            SearchBarController.access$updateLocationState(searchBarController);
            if (this.$mode.length() != 0) {
                modeEmpty = false;
            }
            if (modeEmpty) {
                searchBarController.searchBarVisible.set(true);
            }
        }
        return Unit.INSTANCE;
    }
}
