package app.search2;

import android.widget.ArrayAdapter;

import app.settings.servicetime.MultiTypeAdapter;
import Ef.Unit;
import If.Continuation;
import Kf.SuspendLambda;
import Tf.Function2;
import Uf.Intrinsics;
import app.cache.scope.NcsScope;

/**
 * Builds the search screen in order: views, input, list, toolbar, recent and saved data, then
 * shortcuts.
 */
public final class InitShortcutsCoroutine extends SuspendLambda implements Function2 {
    public final Dispatcher owner;

    public InitShortcutsCoroutine(Dispatcher dispatcher, Continuation continuation) {
        super(2, continuation);
        this.owner = dispatcher;
    }

    @Override // Tf.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InitShortcutsCoroutine) r((Continuation) obj2, (NcsScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        return new InitShortcutsCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wi.k_2.k0(obj);
        int stable = Dispatcher.stable;
        Dispatcher dispatcher = this.owner;
        // Views must exist before input, list and toolbar are set up on them.
        dispatcher.initViews();
        Dispatcher.initInput(dispatcher);
        Dispatcher.initList(dispatcher);
        Dispatcher.initToolbar(dispatcher);
        Dispatcher.reloadRecent(dispatcher);
        Dispatcher.reloadSaved(dispatcher);
        // shortcutsAdapter must be created here; the null checks below throw if it is not.
        Dispatcher.initShortcuts(dispatcher);
        ArrayAdapter arrayAdapter = dispatcher.shortcutsAdapter;
        if (arrayAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shortcutsAdapter");
            throw null;
        } else if (arrayAdapter.getCount() == 0) {
            MultiTypeAdapter multiTypeAdapter = dispatcher.shortcutsAdapter;
            if (multiTypeAdapter != null) {
                multiTypeAdapter.loadItems(Dispatcher.getDrawableResolver(dispatcher), Dispatcher.getPoiProvider(dispatcher));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("shortcutsAdapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
