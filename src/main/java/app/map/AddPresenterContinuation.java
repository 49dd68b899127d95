package app.map;

public final class AddPresenterContinuation extends Kf.i_2 implements Tf.n_2 {
    public final MapActivityController presenter;
    public final MapPresenter listHost;

    public AddPresenterContinuation(MapPresenter searchListPresenter, MapActivityController presenter, If.d_2 c) {
        super(2, c);
        this.listHost = searchListPresenter;
        this.presenter = presenter;
    }

    @Override
    public final If.d_2 r(If.d_2 c, Object obj) {
        return new AddPresenterContinuation(this.listHost, this.presenter, c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddPresenterContinuation) r((If.d_2) obj2, obj)).t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 container = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        listHost.presenters.add(this.presenter);
        return Ef.D_2.a;
    }
}
