package app.map;

import app.cache.scope.NcsScope;

/**
 * Coroutine body that puts a street address into the HUD street text.
 */
public final class SetTextContinuation extends Kf.i_2 implements Tf.n_2 {
    public final HudViewModel this$0;
    public final String $address;

    public SetTextContinuation(HudViewModel hudViewModel, String str, If.d_2 cVar) {
        super(2, cVar);
        this.this$0 = hudViewModel;
        this.$address = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetTextContinuation) r((If.d_2) p2, (NcsScope) p1)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 completion, Object obj) {
        return new SetTextContinuation(this.this$0, this.$address, completion);
    }

    @Override
    public final Object t(Object result) {
        Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        // The address is stored as given; no null or empty check happens here.
        this.this$0.streetText.r(this.$address);
        return Ef.D_2.a;
    }
}
