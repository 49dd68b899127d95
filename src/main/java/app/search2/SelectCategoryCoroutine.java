package app.search2;

import Ef.Unit;
import If.Continuation;
import Jf.CoroutineSingletons;
import Kf.SuspendLambda;
import Tf.Function2;
import app.cache.scope.NcsScope;
import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.presenter.SearchViewModel;
import app.search4.Shortcut;
import widgets.UiComponents;

/**
 * Coroutine that applies a chosen category shortcut to the search bar and then starts the search.
 */
public final class SelectCategoryCoroutine extends SuspendLambda implements Function2 {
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
        // Builds a fresh instance bound to the given continuation and runs its body at once; the
        // body never suspends.
        SelectCategoryCoroutine coroutine = (SelectCategoryCoroutine) r((Continuation) obj2, ncsScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        return new SelectCategoryCoroutine(this.shortcut, this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        Shortcut shortcut = this.shortcut;
        DebugLog.log("SBC oSC ".concat(String.valueOf(shortcut)));
        final SearchBarController searchBarController = this.controller;
        // The clear button is hidden and the panel shown before the label is set, so the bar shows
        // the category name.
        searchBarController.clearVisible.r(false);
        searchBarController.panelVisible.r(true);
        SearchViewModel searchView = searchBarController.getSearchView();
        String label = shortcut.label;
        Uf.Intrinsics.checkNotNullExpressionValue(label, "getLabel(...)");
        searchView.setName(label);
        searchBarController.searchBarVisible.r(false);
        searchBarController.suggestionsVisible.r(false);
        SearchBarController.access$updateLocationState(searchBarController);
        // The current state flag is read now and captured, so the posted search uses the value
        // seen at selection time.
        boolean booleanValue = searchBarController.getSearchView().getStateHolder().w;
        searchBarController.postAction(new AppUpdateLambda(shortcut, booleanValue, 0));
        return Unit.INSTANCE;
    }
}
