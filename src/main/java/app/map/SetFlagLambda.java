package app.map;

import app.cache.scope.NcsScope;

/**
 * Coroutine body that writes the captured boolean into the view model's flag; r copies both fields
 * so each launch sees the value given at construction.
 */
public final class SetFlagLambda extends Kf.i_2 implements Tf.n_2 {
    public final MapViewModel viewModel;
    public final boolean value;

    public SetFlagLambda(MapViewModel mapViewModel, If.d_2 continuation, boolean z) {
        super(2, continuation);
        this.viewModel = mapViewModel;
        this.value = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        SetFlagLambda setFlagLambda = (SetFlagLambda) r((If.d_2) obj2, ncsScope);
        Ef.D_2 unit = Ef.D_2.a;
        setFlagLambda.t(unit);
        return unit;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new SetFlagLambda(this.viewModel, continuation, this.value);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        this.viewModel.flag.r(this.value);
        return Ef.D_2.a;
    }
}
