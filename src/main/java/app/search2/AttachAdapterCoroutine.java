package app.search2;

import Ef.Unit;
import If.Continuation;
import Kf.SuspendLambda;
import Tf.Function2;
import Uf.Intrinsics;
import androidx.databinding.s_2;
import app.cache.scope.NcsScope;

/**
 * Hands the given items to the main adapter, then redraws the result screen.
 */
public final class AttachAdapterCoroutine extends SuspendLambda implements Function2 {
    public final s_2 adapterHolder;
    public final Dispatcher owner;

    public AttachAdapterCoroutine(Dispatcher dispatcher, s_2 items, Continuation continuation) {
        super(2, continuation);
        this.owner = dispatcher;
        this.adapterHolder = items;
    }

    @Override // Tf.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachAdapterCoroutine) r((Continuation) obj2, (NcsScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        return new AttachAdapterCoroutine(this.owner, this.adapterHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wi.k_2.k0(obj);
        Dispatcher dispatcher = this.owner;
        SuggestionAdapter suggestionAdapter = dispatcher.mainAdapter;
        // mainAdapter must be set before this runs; otherwise it throws instead of drawing.
        if (suggestionAdapter != null) {
            s_2 items = this.adapterHolder;
            Intrinsics.checkNotNull(items);
            // Items go to the adapter before the refresh, so header, footer and empty view see the
            // new contents.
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
