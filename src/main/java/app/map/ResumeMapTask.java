package app.map;

/**
 * Sets the blocked state, then recomputes the derived panel states from it.
 */
public final class ResumeMapTask extends Kf.i_2 implements Tf.n_2 {
    public final MapViewModel fragment;
    public final boolean flag;

    public ResumeMapTask(MapViewModel mapViewModel, If.d_2 continuation, boolean z) {
        super(2, continuation);
        this.fragment = mapViewModel;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResumeMapTask) r((If.d_2) obj2, obj)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new ResumeMapTask(this.fragment, continuation, this.flag);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        MapViewModel mapViewModel = this.fragment;
        // The value is written first because the updates below read it; changing this order would
        // show stale panels.
        mapViewModel.blockedState.setValue(this.flag);
        mapViewModel.updateBlockedState();
        MapViewModel.refreshState(mapViewModel);
        mapViewModel.updateRecentlyUsedState();
        mapViewModel.updateAddPointState();
        mapViewModel.updateMainPanelState();
        return Ef.D_2.a;
    }
}
