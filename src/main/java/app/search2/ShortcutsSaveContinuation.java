package app.search2;

import app.cache.scope.NcsScope;
import widgets.UiComponents;

/**
 * Coroutine step that saves the dispatcher's shortcuts.
 */
public final class ShortcutsSaveContinuation extends Kf.i_2 implements Tf.n_2 {
    public final Dispatcher owner;

    public ShortcutsSaveContinuation(Dispatcher dispatcher, If.d_2 continuation) {
        super(2, continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        NcsScope ncsScope = (NcsScope)p1;
        ShortcutsSaveContinuation continuation = (ShortcutsSaveContinuation)r((If.d_2) obj, ncsScope);
        Ef.D_2 unit = Ef.D_2.a;
        continuation.t(unit);
        return unit;
    }

    // Creates a fresh copy bound to the given continuation
    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new ShortcutsSaveContinuation(owner, continuation);
    }

    // Coroutine body
    @Override
    public final Object t(Object p0) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown, and then nothing is saved.
        UiComponents.rethrowIfFailure(p0);
        Dispatcher dispatcher = owner;
        Dispatcher.saveShortcuts(dispatcher);
        return Ef.D_2.a;
    }
}
