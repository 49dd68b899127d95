package app.hints;

public final class RemoveListenerCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final AttributionLabelController controller;
    public final VisibilityListener listener;

    public RemoveListenerCoroutine(AttributionLabelController controller, VisibilityListener listener, If.d_2 continuation) {
        super(2, continuation);
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Same pattern as adding: a fresh instance is created and run with the unit value.
        return ((RemoveListenerCoroutine) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 i, Object object) {
        return new RemoveListenerCoroutine(this.controller, this.listener, i);
    }

    @Override
    public final Object t(Object object) {
        Jf.a_2 suspendedCoroutine = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(object);
        // Runs on the scope that also adds listeners, so adds and removes stay ordered.
        this.controller.listeners.remove(this.listener);
        return Ef.D_2.a;
    }
}
