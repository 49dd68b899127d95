/*
 * A coroutine body that returns a SearchBarController to an empty phrase with the search bar,
 * suggestions and clear control shown. It then recomputes locationPermissionNeeded and posts
 * StepDispatcher(16). invoke creates a fresh instance and runs invokeSuspend at once.
 */
package app.search2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.cache.scope.NcsScope;
import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.StepDispatcher;
import app.presenter.SearchViewModel;
import widgets.UiComponents;

public final class ResetPanelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchBarController controller;

    public ResetPanelCoroutine(SearchBarController searchBarController, Continuation continuation) {
        super(2, continuation);
        this.controller = searchBarController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        ResetPanelCoroutine coroutine = (ResetPanelCoroutine) create(ncsScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetPanelCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("SBC oTCSPB");
        SearchBarController searchBarController = this.controller;
        SearchViewModel searchView = searchBarController.getSearchView();
        searchView.setName("");
        // All three flags are set before access$updateLocationState, which reads
        // suggestionsVisible. Calling it earlier would compute the location prompt from the
        // previous visibility.
        searchBarController.searchBarVisible.set(true);
        searchBarController.suggestionsVisible.set(true);
        searchBarController.clearVisible.set(true);
        SearchBarController.access$updateLocationState(searchBarController);
        // Posted last, through a launched EventDispatchCoroutine, after the view state above is in
        // place.
        searchBarController.postAction(new StepDispatcher(16));
        return Unit.INSTANCE;
    }
}
