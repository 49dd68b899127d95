package app.compose.dialog;

import Ef.D_2;
import widgets.UiComponents;
import uh.w_2;
import w0.V_2;

/**
 * Coroutine body with arity 2 that sets the visibility state to true once when started.
 */
public final class VisibilityResetCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final V_2 $visible;

    public VisibilityResetCoroutine(V_2 mutableState, If.d_2 continuation) {
        super(2, continuation);
        this.$visible = mutableState;
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before writing state.
        UiComponents.rethrowIfFailure(obj);
        this.$visible.setValue(Boolean.TRUE);
        return D_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance per launch so each run has its own continuation.
        return ((VisibilityResetCoroutine) r((If.d_2) obj2, (w_2) obj)).t(D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new VisibilityResetCoroutine(this.$visible, continuation);
    }
}
