/*
 * Coroutine body that stops location sharing through a SharingController and, when share is set,
 * reports a stop-share menu event. The event says whether ongoing navigation info is shown. A null
 * owner skips only the stop, and a false share skips only the event.
 */
package app.map;

import alternatives.MapCameraController;
import alternatives.StateInfo;
import app.activity.jobs.SharingController;
import app.activity.jobs.SharingPointOwner;
import app.cache.scope.NcsScope;
import com.welrira.ui.activity.map.mvvm.OngoingNavigationInfoVisible;

public final class StopShareCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Must be a SharingController when non-null, because the body casts it before calling
     * stopSharing.
     */
    public final SharingPointOwner host;
    public final boolean share;
    public final MapActivityController viewModel;
    public final StateInfo infoSource;

    public StopShareCoroutine(SharingPointOwner position, boolean share, MapActivityController viewModel, StateInfo infoSource, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.host = position;
        this.share = share;
        this.viewModel = viewModel;
        this.infoSource = infoSource;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NcsScope scope = (NcsScope) coroutineScope;
        return ((StopShareCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object coroutineScope, kotlin.coroutines.Continuation continuation) {
        return new StopShareCoroutine(this.host, this.share, this.viewModel, this.infoSource, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object coroutine = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before anything is stopped or reported.
        kotlin.ResultKt.throwOnFailure(result);
        SharingPointOwner sharingPointOwner = this.host;
        if (sharingPointOwner != null) {
            SharingController sharingController = (SharingController) sharingPointOwner;
            sharingController.stopSharing();
        }
        if (this.share) {
            // The camera controller is cast to MenuItemAnalytics to send the event, so it must
            // implement that interface.
            MapCameraController mapCameraController = this.viewModel.mapCameraController;
            ShareAction shareAction = ShareAction.STOP_SHARE_LOCATION;
            // Checks only whether the OngoingNavigationInfoVisible key is present in the current
            // state map, not its value.
            boolean navigationRunning = this.infoSource.current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class));
            ((MenuItemAnalytics) mapCameraController).sendMenuItemEvent(shareAction, navigationRunning);
        }
        return kotlin.Unit.INSTANCE;
    }
}
