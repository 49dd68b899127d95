/*
 * Coroutine body that sets up a Dispatcher's screen and makes sure its shortcuts adapter has
 * items. The static setup and reload steps run in a fixed order: views, input, list, toolbar,
 * recent and saved data, then shortcuts. Items are loaded only while the adapter is still empty,
 * so running this again after items exist loads nothing new.
 */
package app.search2;

import android.widget.ArrayAdapter;

import app.settings.servicetime.MultiTypeAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.cache.scope.NcsScope;

public final class InitShortcutsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dispatcher owner;

    public InitShortcutsCoroutine(Dispatcher dispatcher, Continuation continuation) {
        super(2, continuation);
        this.owner = dispatcher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InitShortcutsCoroutine) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitShortcutsCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        int stable = Dispatcher.stable;
        Dispatcher dispatcher = this.owner;
        dispatcher.initViews();
        Dispatcher.initInput(dispatcher);
        Dispatcher.initList(dispatcher);
        Dispatcher.initToolbar(dispatcher);
        Dispatcher.reloadRecent(dispatcher);
        Dispatcher.reloadSaved(dispatcher);
        Dispatcher.initShortcuts(dispatcher);
        ArrayAdapter arrayAdapter = dispatcher.shortcutsAdapter;
        // shortcutsAdapter must have been assigned by the time the setup steps are done; if it is
        // still null this throws.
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
