package app.map;

/**
 * Coroutine body that writes the captured text into the HUD's hintText state; the value is passed
 * on unchanged, null included.
 */
public final class StringSetLambda extends Kf.i_2 implements Tf.n_2 {
    public final String $text;
    public final HudViewModel this$0;

    public StringSetLambda(HudViewModel hudViewModel, String str, If.d_2 continuation) {
        super(2, continuation);
        this.this$0 = hudViewModel;
        this.$text = str;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new StringSetLambda(this.this$0, this.$text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StringSetLambda) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object $result) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0($result);
        this.this$0.hintText.r(this.$text);
        return Ef.D_2.a;
    }
}
