/*
 * Suspend lambda that returns the controller's searchStarted flag, boxed, as the coroutine result
 * without suspending.
 */
package app.search2;

import app.cache.scope.NcsScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import widgets.UiComponents;

public final class ReadActiveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchBarController viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ReadActiveCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ReadActiveCoroutine(this.viewModel, continuation2);
    }

    public ReadActiveCoroutine(SearchBarController searchBarController, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = searchBarController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Among the code here, SearchPanelVisibilityCoroutine sets this flag true when the panel
        // opens and SearchStateCheckCoroutine sets it false when it resets the UI. The value
        // returned is whichever of those writes happened last.
        return this.viewModel.searchStarted;
    }
}
