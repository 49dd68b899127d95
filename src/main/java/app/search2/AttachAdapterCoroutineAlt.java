package app.search2;

import Ef.Unit;
import If.Continuation;
import Kf.SuspendLambda;
import Tf.Function2;
import Uf.Intrinsics;
import androidx.databinding.s_2;
import app.cache.scope.NcsScope;

/**
 * Same steps as AttachAdapterCoroutine: show the items in the main adapter, then redraw the result
 * screen.
 */
public final class AttachAdapterCoroutineAlt extends SuspendLambda implements Function2 {
    public final s_2 adapterHolder;
    public final Dispatcher owner;

    public AttachAdapterCoroutineAlt(Dispatcher dispatcher, s_2 items, Continuation continuation) {
        super(2, continuation);
        this.owner = dispatcher;
        this.adapterHolder = items;
    }

    @Override // Tf.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachAdapterCoroutineAlt) r((Continuation) obj2, (NcsScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        return new AttachAdapterCoroutineAlt(this.owner, this.adapterHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wi.k_2.k0(obj);
        Dispatcher dispatcher = this.owner;
        SuggestionAdapter suggestionAdapter = dispatcher.mainAdapter;
        // Throws when mainAdapter is unset, so the adapter must exist before this coroutine is
        // started.
        if (suggestionAdapter != null) {
            s_2 items = this.adapterHolder;
            Intrinsics.checkNotNull(items);
            // The adapter is filled first so the following refreshes read the new list.
            suggestionAdapter.showSuggestions(items);
            dispatcher.refreshResultList();
            dispatcher.refreshHeader();
            dispatcher.refreshFooter();
            dispatcher.refreshProgress();
            dispatcher.refreshEmptyView();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainAdapter");
        throw null;
    }
}
