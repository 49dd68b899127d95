/*
 * A coroutine body that applies a category Shortcut to a SearchBarController. It shows the panel
 * with the shortcut's label as the phrase and hides the clear control, bar and suggestions. It
 * then recomputes the location prompt and posts AppUpdateLambda kind 0, so a DataChunk searches
 * with an empty phrase and this shortcut. invoke creates a fresh instance and runs invokeSuspend
 * at once.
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
import app.presenter.SearchViewModel;
import app.search4.Shortcut;
import widgets.UiComponents;

public final class SelectCategoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Shortcut shortcut;
    public final SearchBarController controller;

    public SelectCategoryCoroutine(Shortcut shortcut, SearchBarController searchBarController, Continuation continuation) {
        super(2, continuation);
        this.shortcut = shortcut;
        this.controller = searchBarController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        SelectCategoryCoroutine coroutine = (SelectCategoryCoroutine) create(ncsScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectCategoryCoroutine(this.shortcut, this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        Shortcut shortcut = this.shortcut;
        DebugLog.log("SBC oSC ".concat(String.valueOf(shortcut)));
        final SearchBarController searchBarController = this.controller;
        searchBarController.clearVisible.set(false);
        searchBarController.panelVisible.set(true);
        SearchViewModel searchView = searchBarController.getSearchView();
        String label = shortcut.label;
        // A null label throws at this point, after clearVisible is false and panelVisible true,
        // but before the bar and suggestion flags change.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "getLabel(...)");
        searchView.setName(label);
        searchBarController.searchBarVisible.set(false);
        // suggestionsVisible is cleared before the location update, so locationPermissionNeeded
        // always comes out false on this path.
        searchBarController.suggestionsVisible.set(false);
        SearchBarController.access$updateLocationState(searchBarController);
        // The state holder is read now and frozen into the lambda, so a later change does not
        // alter the posted search.
        boolean booleanValue = searchBarController.getSearchView().getStateHolder().get();
        searchBarController.postAction(new AppUpdateLambda(shortcut, booleanValue, 0));
        return Unit.INSTANCE;
    }
}
