package app.search2;

import app.cache.scope.NcsScope;
import widgets.UiComponents;

/**
 * Coroutine step that rebinds the adapter, then the footer.
 */
public final class ShortcutsResetContinuation extends Kf.i_2 implements Tf.n_2 {
    public final Dispatcher owner;

    public ShortcutsResetContinuation(Dispatcher dispatcher, If.d_2 continuation) {
        super(2, continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        NcsScope ncsScope = (NcsScope)p1;
        ShortcutsResetContinuation continuation = (ShortcutsResetContinuation)r((If.d_2) obj, ncsScope);
        Ef.D_2 unit = Ef.D_2.a;
        continuation.t(unit);
        return unit;
    }

    // Creates a fresh copy bound to the given continuation
    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new ShortcutsResetContinuation(owner, continuation);
    }

    // Coroutine body
    @Override
    public final Object t(Object p0) {
        Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any rebinding.
        UiComponents.rethrowIfFailure(p0);
        Dispatcher dispatcher = owner;
        // The adapter is bound before the footer, keeping the order used by the other steps.
        Dispatcher.bindAdapter(dispatcher);
        Dispatcher.bindFooter(dispatcher);
        return Ef.D_2.a;
    }
}
