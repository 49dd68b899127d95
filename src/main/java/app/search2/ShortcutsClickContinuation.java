package app.search2;

import app.cache.scope.NcsScope;
import widgets.UiComponents;

/**
 * Coroutine step that binds click handlers and wires the clear button.
 */
public final class ShortcutsClickContinuation extends Kf.i_2 implements Tf.n_2 {
    public final Dispatcher owner;

    public ShortcutsClickContinuation(Dispatcher dispatcher, If.d_2 continuation) {
        super(2, continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        NcsScope ncsScope = (NcsScope)p1;
        ShortcutsClickContinuation continuation = (ShortcutsClickContinuation)r((If.d_2) obj, ncsScope);
        Ef.D_2 unit = Ef.D_2.a;
        continuation.t(unit);
        return unit;
    }

    // Creates a fresh copy bound to the given continuation
    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new ShortcutsClickContinuation(owner, continuation);
    }

    // Coroutine body
    @Override
    public final Object t(Object p0) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failed resume, so no handlers are set after an error.
        UiComponents.rethrowIfFailure(p0);
        Dispatcher dispatcher = owner;
        Dispatcher.bindClickHandlers(dispatcher);
        // Listener mode 0 is used for the clear button. Mode 1 is used for the next button.
        dispatcher.views.clearButton.setOnClickListener(new ShortcutsButtonListener(dispatcher, 0));
        return Ef.D_2.a;
    }
}
