package app.map;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import debug.DebugLog;
import widgets.UiComponents;

public final class PdaToggleJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean $pdaMode;
    public final MapViewModel screen;

    public PdaToggleJob(MapViewModel mapScreen, kotlin.coroutines.Continuation continuation, boolean z) {
        super(2, continuation);
        this.$pdaMode = z;
        this.screen = mapScreen;
    }

    @Override
    public final Object invoke(Object ncsScope, Object continuation) {
        return ((PdaToggleJob) create(ncsScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PdaToggleJob(this.screen, continuation, this.$pdaMode);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("OVM sPDA " + this.$pdaMode);
        // The controller is updated before any refresh, so every update that follows reads the new
        // mode.
        this.screen.pdaController.setEnabled(this.$pdaMode);
        this.screen.updateFavouriteFab();
        this.screen.updateMainPanelState();
        // These three refreshes are static helpers that take the screen explicitly, mixed in among
        // the instance calls. All of them run synchronously in the listed order.
        MapViewModel.refreshMapState(this.screen);
        MapViewModel.refreshRouteState(this.screen);
        this.screen.updateRecentlyUsedState();
        this.screen.updateAddPointState();
        MapViewModel.refreshPoints(this.screen);
        this.screen.updateAddRouteButtonState();
        return kotlin.Unit.INSTANCE;
    }
}
