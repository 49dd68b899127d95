/*
 * Coroutine body that gives a list of suggestions to the owning SearchBarView's main adapter and
 * then refreshes the views that depend on it. invoke builds a fresh instance through create,
 * carrying over the view and the list, and runs it at once with Unit, so each call starts from its
 * own state. The body never suspends, and it rethrows a failed result passed in before it touches
 * the view.
 */
package app.search2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ObservableList;
import app.cache.scope.NcsScope;

public final class AttachAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObservableList adapterHolder;
    public final SearchBarView owner;

    public AttachAdapterCoroutine(SearchBarView dispatcher, ObservableList items, Continuation continuation) {
        super(2, continuation);
        this.owner = dispatcher;
        this.adapterHolder = items;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachAdapterCoroutine) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AttachAdapterCoroutine(this.owner, this.adapterHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        SearchBarView dispatcher = this.owner;
        SuggestionAdapter suggestionAdapter = dispatcher.mainAdapter;
        if (suggestionAdapter != null) {
            ObservableList items = this.adapterHolder;
            // checkNotNull throws NullPointerException when the list given to the constructor was
            // null, before the adapter is touched.
            Intrinsics.checkNotNull(items);
            suggestionAdapter.showSuggestions(items);
            // Once the adapter holds the new list, the same five update calls that
            // RefreshDataCoroutine makes run here in the same order.
            dispatcher.updateNoResultsVisibility();
            dispatcher.updateEmptyMessage();
            dispatcher.updateSuggestionsConstraints();
            dispatcher.updateShortcutsConstraints();
            dispatcher.updateHorizontal();
            return Unit.INSTANCE;
        }
        // Reached only when mainAdapter has not been assigned yet. This call throws, so the
        // statement after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("mainAdapter");
        throw null;
    }
}
