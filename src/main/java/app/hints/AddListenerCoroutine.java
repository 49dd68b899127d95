package app.hints;

public final class AddListenerCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final AttributionLabelController controller;
    public final VisibilityListener listener;

    public AddListenerCoroutine(AttributionLabelController lablelController, VisibilityListener listener, If.d_2 completion) {
        // The arity 2 matches the invoke(scope, continuation) shape.
        super(2, completion);
        this.controller = lablelController;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance bound to the new continuation and runs it at once with
        // the unit value.
        return ((AddListenerCoroutine) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 i, Object object) {
        return new AddListenerCoroutine(this.controller, this.listener, i);
    }

    @Override
    public final Object t(Object object) {
        Jf.a_2 suspendedCoroutine = Jf.a_2.COROUTINE_SUSPENDED;
        // This call comes before the listener is added; it receives the result passed in.
        Wi.k_2.k0(object);
        this.controller.listeners.add(this.listener);
        return Ef.D_2.a;
    }
}
