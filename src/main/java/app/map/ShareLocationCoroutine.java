/*
 * Coroutine body that asks the activity job handler to send a request and, when share is set,
 * reports a share-location menu event. The event says whether ongoing navigation info is shown.
 * The two steps are independent: a null handler skips only the request, and a false share skips
 * only the event.
 */
package app.map;

import alternatives.MapCameraController;
import alternatives.StateInfo;
import app.activity.jobs.ActivityJobHandler;
import app.activity.jobs.BaseActivityJobHandler;
import app.cache.scope.NcsScope;
import com.welrira.ui.activity.map.mvvm.OngoingNavigationInfoVisible;

public final class ShareLocationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Must be a BaseActivityJobHandler when non-null, because the body casts it.
     */
    public final ActivityJobHandler location;
    public final boolean share;
    public final MapActivityController viewModel;
    public final StateInfo infoSource;

    public ShareLocationCoroutine(ActivityJobHandler position, boolean share, MapActivityController viewModel, StateInfo infoSource, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.location = position;
        this.share = share;
        this.viewModel = viewModel;
        this.infoSource = infoSource;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NcsScope scope = (NcsScope) coroutineScope;
        return ((ShareLocationCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object coroutineScope, kotlin.coroutines.Continuation continuation) {
        // The copy captures the same handler, flag, view model and state source, so every launch
        // acts on the same objects.
        return new ShareLocationCoroutine(this.location, this.share, this.viewModel, this.infoSource, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object coroutine = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the request is sent.
        kotlin.ResultKt.throwOnFailure(result);
        ActivityJobHandler activityJobHandler = this.location;
        if (activityJobHandler != null) {
            BaseActivityJobHandler baseActivityJobHandler = (BaseActivityJobHandler) activityJobHandler;
            baseActivityJobHandler.sendRequest(null, true);
        }
        if (this.share) {
            // The camera controller must also implement MenuItemAnalytics, because the event is
            // sent through a cast to it.
            MapCameraController mapCameraController = this.viewModel.mapCameraController;
            ShareAction shareAction = ShareAction.SHARE_LOCATION;
            // True when the current state map has the OngoingNavigationInfoVisible class as a key.
            boolean navigationRunning = this.infoSource.current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class));
            ((MenuItemAnalytics) mapCameraController).sendMenuItemEvent(shareAction, navigationRunning);
        }
        return kotlin.Unit.INSTANCE;
    }
}
