package app.map;

import android.graphics.drawable.Drawable;

/**
 * Coroutine body that pushes one drawable into the HUD's timeText state; it never suspends and
 * always finishes with the unit result.
 */
public final class IconUpdateLambda extends Kf.i_2 implements Tf.n_2 {
    public final Drawable $drawable;
    public final HudViewModel this$0;

    public IconUpdateLambda(HudViewModel hudViewModel, Drawable drawable, If.d_2 continuation) {
        super(2, continuation);
        this.this$0 = hudViewModel;
        this.$drawable = drawable;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        // Each run gets a fresh instance so the captured view model and drawable are carried over
        // to the new continuation.
        return new IconUpdateLambda(this.this$0, this.$drawable, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IconUpdateLambda) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object $result) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0($result);
        this.this$0.timeText.r(this.$drawable);
        return Ef.D_2.a;
    }
}
