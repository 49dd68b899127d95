package app.map;

import app.cache.scope.NcsScope;

/**
 * Coroutine body that resets the view model's binding registry to 0 when started through
 * launchInScope.
 */
public final class ResetLambda extends Kf.i_2 implements Tf.n_2 {
    public final ItemClickViewModel viewModel;

    public ResetLambda(ItemClickViewModel itemClickViewModel, If.d_2 continuation) {
        super(2, continuation);
        this.viewModel = itemClickViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        ResetLambda resetLambda = (ResetLambda) r((If.d_2) obj2, ncsScope);
        Ef.D_2 unit = Ef.D_2.a;
        resetLambda.t(unit);
        return unit;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new ResetLambda(this.viewModel, continuation);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        // Writes 0 on the binding registry, which getDistanceField exposes to bindings.
        this.viewModel.bindingRegistry.r(0);
        return Ef.D_2.a;
    }
}
