package app.hints;

public final class IsEnabledCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final AttributionLabelController controller;

    public IsEnabledCoroutine(AttributionLabelController controller, If.d_2 continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance is run for each call, so no state is shared between invocations.
        return ((IsEnabledCoroutine) this.r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 i, Object object) {
        return new IsEnabledCoroutine(this.controller, i);
    }

    @Override
    public final Object t(Object object) {
        Jf.a_2 suspendedCoroutine = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(object);
        // Reads enabled inside the controller's scope context, so the read is ordered with
        // listener changes made there.
        return this.controller.enabled;
    }
}
