package app.search2;

import app.cache.scope.NcsScope;
import app.search4.Shortcut;
import widgets.UiComponents;

/**
 * Coroutine step that installs one shortcut through the dispatcher's store.
 */
public final class ShortcutInstallContinuation extends Kf.i_2 implements Tf.n_2 {
    public final Dispatcher owner;
    /**
     * The shortcut is captured here and carried into every copy made by r.
     */
    public final Shortcut shortcut;

    public ShortcutInstallContinuation(Dispatcher dispatcher, Shortcut shortcut, If.d_2 continuation) {
        super(2, continuation);
        this.owner = dispatcher;
        this.shortcut = shortcut;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        NcsScope ncsScope = (NcsScope)p1;
        ShortcutInstallContinuation continuation = (ShortcutInstallContinuation)r((If.d_2) obj, ncsScope);
        Ef.D_2 unit = Ef.D_2.a;
        continuation.t(unit);
        return unit;
    }

    // Creates a fresh copy bound to the given continuation
    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new ShortcutInstallContinuation(owner, shortcut, continuation);
    }

    // Coroutine body
    @Override
    public final Object t(Object p0) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure result, so nothing is installed after an error.
        UiComponents.rethrowIfFailure(p0);
        Dispatcher dispatcher = owner;
        Dispatcher.getShortcutStore(dispatcher).installShortcut(shortcut);
        return Ef.D_2.a;
    }
}
