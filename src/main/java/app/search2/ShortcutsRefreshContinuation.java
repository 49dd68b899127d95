package app.search2;

import app.cache.scope.NcsScope;
import widgets.UiComponents;

/**
 * Coroutine step that reloads the dispatcher, then refreshes its buttons, divider, header and
 * footer.
 */
public final class ShortcutsRefreshContinuation extends Kf.i_2 implements Tf.n_2 {
    public final Dispatcher owner;

    public ShortcutsRefreshContinuation(Dispatcher dispatcher, If.d_2 continuation) {
        super(2, continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        NcsScope ncsScope = (NcsScope)p1;
        // Each call runs on a new copy, so this instance is not mutated.
        ShortcutsRefreshContinuation shortcutsRefreshContinuation = (ShortcutsRefreshContinuation)r((If.d_2) obj, ncsScope);
        Ef.D_2 unit = Ef.D_2.a;
        shortcutsRefreshContinuation.t(unit);
        return unit;
    }

    // Creates a fresh copy bound to the given continuation
    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new ShortcutsRefreshContinuation(owner, continuation);
    }

    // Coroutine body
    @Override
    public final Object t(Object p0) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        // Throws if the resumed value carries a failure, before any UI is touched.
        UiComponents.rethrowIfFailure(p0);
        int maxItems = Dispatcher.maxItems;
        Dispatcher dispatcher = owner;
        // The reload runs first so that every refresh below reads the reloaded state.
        dispatcher.reload();
        Dispatcher.refreshButtons(dispatcher);
        Dispatcher.refreshDivider(dispatcher);
        Dispatcher.refreshHeader(dispatcher);
        Dispatcher.refreshFooter(dispatcher);
        return Ef.D_2.a;
    }
}
