/*
 * Suspend lambda that registers the SearchBarController as an observer of its own searchHistory,
 * then returns Unit without suspending.
 */
package app.search2;

import app.cache.scope.NcsScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import widgets.UiComponents;

public final class DismissSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchBarController viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        // invoke always feeds Unit to invokeSuspend, so on this path throwOnFailure has no failure
        // to rethrow.
        return ((DismissSearchCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DismissSearchCoroutine(this.viewModel, continuation2);
    }

    public DismissSearchCoroutine(SearchBarController searchBarController, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = searchBarController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SearchBarController searchBarController = this.viewModel;
        // The controller passes itself as the observer. Running this coroutine again calls
        // registerObserver again with the same object.
        searchBarController.searchHistory.registerObserver(searchBarController);
        return Unit.INSTANCE;
    }
}
