package app.dashboard;

/**
 * Coroutine body that passes each received text string on to the model's text events.
 */
public final class TextForwarder extends Kf.i_2 implements Tf.n_2 {
    public Object value;
    public final LiveTripProps model;

    public TextForwarder(LiveTripProps model, If.d_2 continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = (String) obj;
        TextForwarder textForwarder = (TextForwarder) r((If.d_2) obj2, text);
        Ef.D_2 unit = Ef.D_2.a;
        textForwarder.t(unit);
        return unit;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object value) {
        // Each invocation copies the incoming value into a new instance before the body runs.
        TextForwarder textForwarder = new TextForwarder(this.model, continuation);
        textForwarder.value = value;
        return textForwarder;
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        String str = (String) this.value;
        // The string is forwarded as received, with no trimming or empty check.
        this.model.textEvents.i(str);
        return Ef.D_2.a;
    }
}
