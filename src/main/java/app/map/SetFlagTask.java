package app.map;

/**
 * Writes a fixed boolean into the view model's flag state when run.
 */
public final class SetFlagTask extends Kf.i_2 implements Tf.n_2 {
    public final MapViewModel op;
    public final boolean enabled;

    public SetFlagTask(MapViewModel mapViewModel, If.d_2 continuation, boolean z) {
        super(2, continuation);
        this.op = mapViewModel;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFlagTask) r((If.d_2) obj2, obj)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        // The copy keeps the same target and value, so every run writes the same boolean.
        return new SetFlagTask(this.op, continuation, this.enabled);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        this.op.flagState.setValue(this.enabled);
        return Ef.D_2.a;
    }
}
