/*
 * Coroutine body that reruns a SearchBarView's five view updates without touching its adapter.
 * invoke copies the view into a new instance through create and runs it at once with Unit. The
 * body does not suspend and rethrows a failed result before any update.
 */
package app.search2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.cache.scope.NcsScope;

/**
 * Coroutine body that redraws every part of the result screen for its SearchBarView.
 */
public final class RefreshDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchBarView owner;

    public RefreshDataCoroutine(SearchBarView dispatcher, Continuation continuation) {
        super(2, continuation);
        this.owner = dispatcher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshDataCoroutine) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshDataCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        SearchBarView dispatcher = this.owner;
        // The update order is the same as the one that follows showSuggestions in
        // AttachAdapterCoroutine.
        dispatcher.updateNoResultsVisibility();
        dispatcher.updateEmptyMessage();
        dispatcher.updateSuggestionsConstraints();
        dispatcher.updateShortcutsConstraints();
        dispatcher.updateHorizontal();
        return Unit.INSTANCE;
    }
}
