package app.map;

import alternatives.MapCameraController;
import alternatives.StateInfo;
import app.activity.jobs.ActivityJobHandler;
import app.activity.jobs.BaseActivityJobHandler;
import app.cache.scope.NcsScope;
import com.welrira.ui.activity.map.mvvm.OngoingNavigationInfoVisible;

/**
 * Coroutine that asks the location handler to share the position and, when requested, records a
 * menu analytics event.
 */
public final class ShareLocationCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final ActivityJobHandler location;
    public final boolean share;
    public final MapActivityController viewModel;
    public final StateInfo infoSource;

    public ShareLocationCoroutine(ActivityJobHandler position, boolean share, MapActivityController viewModel, StateInfo infoSource, If.d_2 completion) {
        super(2, completion);
        this.location = position;
        this.share = share;
        this.viewModel = viewModel;
        this.infoSource = infoSource;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NcsScope scope = (NcsScope) coroutineScope;
        return ((ShareLocationCoroutine) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public If.d_2 r(If.d_2 continuation, Object coroutineScope) {
        return new ShareLocationCoroutine(this.location, this.share, this.viewModel, this.infoSource, continuation);
    }

    @Override
    public Object t(Object result) {
        Object coroutine = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        ActivityJobHandler activityJobHandler = this.location;
        if (activityJobHandler != null) {
            BaseActivityJobHandler baseActivityJobHandler = (BaseActivityJobHandler) activityJobHandler;
            // A null handler skips the request but analytics can still be sent.
            baseActivityJobHandler.sendRequest(null, true);
        }
        if (this.share) {
            MapCameraController mapCameraController = this.viewModel.menuController;
            ShareAction shareAction = ShareAction.SHARE_LOCATION;
            // Navigation counts as running when the state map holds the ongoing-navigation marker.
            boolean navigationRunning = this.infoSource.states.containsKey(Uf.z_2.a.b(OngoingNavigationInfoVisible.class));
            ((MenuItemAnalytics) mapCameraController).sendMenuItemEvent(shareAction, navigationRunning);
        }
        return Ef.D_2.a;
    }
}
