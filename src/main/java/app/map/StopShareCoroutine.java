package app.map;

import alternatives.MapCameraController;
import alternatives.StateInfo;
import app.activity.jobs.SharingController;
import app.activity.jobs.SharingPointOwner;
import app.cache.scope.NcsScope;
import com.welrira.ui.activity.map.mvvm.OngoingNavigationInfoVisible;

/**
 * Coroutine that stops location sharing and, when requested, records the stop as a menu analytics
 * event.
 */
public final class StopShareCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final SharingPointOwner host;
    public final boolean share;
    public final MapActivityController viewModel;
    public final StateInfo infoSource;

    public StopShareCoroutine(SharingPointOwner position, boolean share, MapActivityController viewModel, StateInfo infoSource, If.d_2 completion) {
        super(2, completion);
        this.host = position;
        this.share = share;
        this.viewModel = viewModel;
        this.infoSource = infoSource;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NcsScope scope = (NcsScope) coroutineScope;
        return ((StopShareCoroutine) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public If.d_2 r(If.d_2 continuation, Object coroutineScope) {
        return new StopShareCoroutine(this.host, this.share, this.viewModel, this.infoSource, continuation);
    }

    @Override
    public Object t(Object result) {
        Object coroutine = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        SharingPointOwner sharingPointOwner = this.host;
        if (sharingPointOwner != null) {
            // The owner must be a SharingController; a null owner skips stopping.
            SharingController sharingController = (SharingController) sharingPointOwner;
            sharingController.stopSharing();
        }
        if (this.share) {
            MapCameraController mapCameraController = this.viewModel.menuController;
            ShareAction shareAction = ShareAction.STOP_SHARE_LOCATION;
            // Same running-navigation test as the share coroutine, so both events report the same
            // way.
            boolean navigationRunning = this.infoSource.states.containsKey(Uf.z_2.a.b(OngoingNavigationInfoVisible.class));
            ((MenuItemAnalytics) mapCameraController).sendMenuItemEvent(shareAction, navigationRunning);
        }
        return Ef.D_2.a;
    }
}
