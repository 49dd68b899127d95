package app.search2;

import app.cache.scope.NcsScope;
import widgets.UiComponents;

/**
 * Coroutine step that reloads the dispatcher, then binds its tiles, buttons, icons, title and
 * footer, in that order.
 */
public final class ShortcutsBindContinuation extends Kf.i_2 implements Tf.n_2 {
    public final Dispatcher owner;

    public ShortcutsBindContinuation(Dispatcher dispatcher, If.d_2 continuation) {
        super(2, continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        NcsScope ncsScope = (NcsScope)p1;
        ShortcutsBindContinuation continuation = (ShortcutsBindContinuation)this.r((If.d_2) obj, ncsScope);
        Ef.D_2 unit = Ef.D_2.a;
        continuation.t(unit);
        return unit;
    }

    // Creates a fresh copy bound to the given continuation
    @Override
    public final If.d_2 r(If.d_2 completion, Object obj) {
        return new ShortcutsBindContinuation(this.owner, completion);
    }

    // Coroutine body
    @Override
    public final Object t(Object p0) {
        Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
        // Propagates a failed resume value before any binding happens.
        UiComponents.rethrowIfFailure(p0);
        int maxItems = Dispatcher.maxItems;
        Dispatcher dispatcher = this.owner;
        // The reload comes first, so the binds below use the current data.
        dispatcher.reload();
        Dispatcher.bindTiles(dispatcher);
        Dispatcher.bindButtons(dispatcher);
        Dispatcher.bindIcons(dispatcher);
        Dispatcher.bindTitle(dispatcher);
        Dispatcher.bindFooter(dispatcher);
        return Ef.D_2.a;
    }
}
