package app.map;

/**
 * Coroutine body that stores the ongoing flag, then refreshes the controls so they reflect the new
 * value.
 */
public final class RefreshLambda extends Kf.i_2 implements Tf.n_2 {
    public final boolean $isOngoing;
    public final MapViewModel this$0;

    public RefreshLambda(MapViewModel mapViewModel, If.d_2 continuation, boolean z) {
        super(2, continuation);
        this.this$0 = mapViewModel;
        this.$isOngoing = z;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new RefreshLambda(this.this$0, continuation, this.$isOngoing);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshLambda) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object $result) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0($result);
        MapViewModel mapViewModel = this.this$0;
        // The state has to be written before updateControls runs, because the controls are rebuilt
        // from the stored state.
        mapViewModel.ongoingState.r(this.$isOngoing);
        mapViewModel.updateControls();
        return Ef.D_2.a;
    }
}
