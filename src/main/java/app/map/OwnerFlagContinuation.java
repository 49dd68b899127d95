package app.map;

public final class OwnerFlagContinuation extends Kf.i_2 implements Tf.n_2 {
    public final boolean enabled;
    public final MapViewModel owner;

    public OwnerFlagContinuation(MapViewModel owner, If.d_2 completion, boolean z) {
        super(2, completion);
        this.owner = owner;
        this.enabled = z;

    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new OwnerFlagContinuation(this.owner, continuation, this.enabled);
    }

    @Override
    public final Object invoke(Object invoke, Object obj) {
        return ((OwnerFlagContinuation) r((If.d_2) obj, invoke)).t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 coroutine_suspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        this.owner.dayNightFlag.r(this.enabled);
        return Ef.D_2.a;
    }
}
