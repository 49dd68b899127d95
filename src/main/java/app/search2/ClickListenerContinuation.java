package app.search2;

import app.cache.scope.NcsScope;
import widgets.UiComponents;

/**
 * Coroutine step that sets the initial state and visibility, then wires the next button.
 */
public final class ClickListenerContinuation extends Kf.i_2 implements Tf.n_2 {
    public final Dispatcher owner;

    public ClickListenerContinuation(Dispatcher dispatcher, If.d_2 continuation) {
        super(2, continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        NcsScope ncsScope = (NcsScope)p1;
        ClickListenerContinuation continuation = (ClickListenerContinuation)r((If.d_2) obj, ncsScope);
        Ef.D_2 unit = Ef.D_2.a;
        continuation.t(unit);
        return unit;
    }

    // Creates a fresh copy bound to the given continuation
    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new ClickListenerContinuation(owner, continuation);
    }

    // Coroutine body
    @Override
    public final Object t(Object p0) {
        Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure result, so no listener is attached after an error.
        UiComponents.rethrowIfFailure(p0);
        Dispatcher dispatcher = owner;
        Dispatcher.bindInitialState(dispatcher);
        Dispatcher.bindVisibility(dispatcher);
        // Listener mode 1 is used for the next button. Mode 0 is used for the clear button
        // elsewhere.
        dispatcher.views.nextButton.setOnClickListener(new ShortcutsButtonListener(dispatcher, 1));
        return Ef.D_2.a;
    }
}
