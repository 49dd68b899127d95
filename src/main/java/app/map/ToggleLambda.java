package app.map;

/**
 * Coroutine body that writes the enabled flag into the HUD's nightMode state; it never suspends
 * and always returns the unit result.
 */
public final class ToggleLambda extends Kf.i_2 implements Tf.n_2 {
    public final boolean $isEnabled;
    public final HudViewModel this$0;

    public ToggleLambda(HudViewModel hudViewModel, boolean z, If.d_2 continuation) {
        super(2, continuation);
        this.this$0 = hudViewModel;
        this.$isEnabled = z;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new ToggleLambda(this.this$0, this.$isEnabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleLambda) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object $result) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0($result);
        this.this$0.nightMode.r(this.$isEnabled);
        return Ef.D_2.a;
    }
}
