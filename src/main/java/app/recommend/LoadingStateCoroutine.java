package app.recommend;

import Ef.D_2;

import app.cache.scope.NcsScope;

/**
 * Coroutine body that marks loading as failed: it sets the failure flag and ends the progress
 * state.
 */
public final class LoadingStateCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final RecommendViewModelImpl viewModel;

    public LoadingStateCoroutine(RecommendViewModelImpl recommendViewModelImpl, If.d_2 continuation) {
        super(2, continuation);
        this.viewModel = recommendViewModelImpl;
    }

    @Override
    public final Object t(Object $result) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0($result);
        RecommendViewModelImpl viewModel = this.viewModel;
        // The failure flag is set before loading stops, so an observer of loading already sees the
        // failure.
        viewModel.failedToRetrieveData.set(true);
        viewModel.retrievingDataInProgress.set(false);
        return D_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope $this$launchInScope = (NcsScope) obj;
        // Builds a fresh instance for this run and runs its body at once.
        LoadingStateCoroutine coroutine = (LoadingStateCoroutine) r((If.d_2) obj2, $this$launchInScope);
        D_2 unit = D_2.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final If.d_2 r(If.d_2 $completion, Object obj) {
        return new LoadingStateCoroutine(this.viewModel, $completion);
    }
}
