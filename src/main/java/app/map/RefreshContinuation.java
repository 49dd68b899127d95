package app.map;

public final class RefreshContinuation extends Kf.i_2 implements Tf.n_2 {
    public final MapLayoutController target;

    public RefreshContinuation(MapLayoutController mapLayoutController, If.d_2 c) {
        super(2, c);
        this.target = mapLayoutController;
    }

    @Override
    public final If.d_2 r(If.d_2 c, Object obj) {
        return new RefreshContinuation(this.target, c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshContinuation) r((If.d_2) obj2, obj)).t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 container = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        MapLayoutController mapLayoutController = this.target;
        boolean z = mapLayoutController.attached;
        if (!z && !mapLayoutController.destroyed) {
            mapLayoutController.applyLayout();
        }
        return Ef.D_2.a;
    }
}
