/*
 * Coroutine body that passes the captured observable list to the SearchBarView's mainAdapter
 * through showSuggestions and then refreshes the dependent parts of the view. create copies the
 * view and the list into a new instance for each run, and invoke starts that instance straight
 * away with Unit. Nothing here suspends, and a failure passed in is rethrown first.
 */
package app.search2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ObservableList;
import app.cache.scope.NcsScope;

public final class AttachAdapterCoroutineAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObservableList adapterHolder;
    public final SearchBarView owner;

    public AttachAdapterCoroutineAlt(SearchBarView dispatcher, ObservableList items, Continuation continuation) {
        super(2, continuation);
        this.owner = dispatcher;
        this.adapterHolder = items;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachAdapterCoroutineAlt) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AttachAdapterCoroutineAlt(this.owner, this.adapterHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        SearchBarView dispatcher = this.owner;
        SuggestionAdapter suggestionAdapter = dispatcher.mainAdapter;
        if (suggestionAdapter != null) {
            ObservableList items = this.adapterHolder;
            // A null list fails here with NullPointerException, so the adapter never receives
            // null.
            Intrinsics.checkNotNull(items);
            suggestionAdapter.showSuggestions(items);
            // The update sequence runs only after the adapter has been given the items; the five
            // calls keep this order.
            dispatcher.updateNoResultsVisibility();
            dispatcher.updateEmptyMessage();
            dispatcher.updateSuggestionsConstraints();
            dispatcher.updateShortcutsConstraints();
            dispatcher.updateHorizontal();
            return Unit.INSTANCE;
        }
        // A missing mainAdapter ends the run with an exception, so none of the updates happen in
        // that case.
        Intrinsics.throwUninitializedPropertyAccessException("mainAdapter");
        throw null;
    }
}
