package app.map;

public final class OwnerSecondaryFlagContinuation extends Kf.i_2 implements Tf.n_2 {
    public final boolean enabled;
    public final MapViewModel owner;

    public OwnerSecondaryFlagContinuation(MapViewModel owner, If.d_2 c, boolean z) {
        super(2, c);
        this.owner = owner;
        this.enabled = z;

    }

    @Override
    public final If.d_2 r(If.d_2 c, Object obj) {
        return new OwnerSecondaryFlagContinuation(this.owner, c, this.enabled);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OwnerSecondaryFlagContinuation) r((If.d_2) obj2, obj)).t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 container = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        this.owner.secondaryFlag.r(this.enabled);
        return Ef.D_2.a;
    }
}
