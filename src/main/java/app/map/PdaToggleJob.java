package app.map;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import logging.DebugLog;
import widgets.UiComponents;

/**
 * Coroutine body that switches PDA mode and then refreshes every dependent part of the map screen
 * state.
 */
public final class PdaToggleJob extends Kf.i_2 implements Tf.n_2 {
    public final boolean $pdaMode;
    public final MapViewModel screen;

    public PdaToggleJob(MapViewModel mapScreen, If.d_2 continuation, boolean z) {
        super(2, continuation);
        this.$pdaMode = z;
        this.screen = mapScreen;
    }

    @Override
    public final Object invoke(Object ncsScope, Object continuation) {
        return ((PdaToggleJob) r((If.d_2) continuation, ncsScope)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new PdaToggleJob(this.screen, continuation, this.$pdaMode);
    }

    @Override
    public final Object t(Object $result) {
        Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure($result);
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("OVM sPDA " + this.$pdaMode);
        // The controller is updated first because the refresh calls that follow read the new mode.
        this.screen.pdaController.setEnabled(this.$pdaMode);
        this.screen.updateFavouriteFabState();
        this.screen.updateMainPanelState();
        // The static helpers take the screen explicitly, while the others are instance methods;
        // the order matches the refresh sequence.
        MapViewModel.refreshMapState(this.screen);
        MapViewModel.refreshRouteState(this.screen);
        this.screen.updateRecentlyUsedState();
        this.screen.updateAddPointState();
        MapViewModel.refreshPoints(this.screen);
        this.screen.updateAddRouteButtonState();
        return Ef.D_2.a;
    }
}
