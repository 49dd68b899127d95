package app.map;

import app.menu.SearchMode;
import widgets.UiComponents;

public final class HudStateJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapActivityController controller;
    public final boolean $hudActive;
    public final boolean $isRerouting;

    /**
     * The continuation comes between the controller and the two flags in the argument list, and
     * create keeps that order when copying.
     */
    public HudStateJob(MapActivityController hudStateController, kotlin.coroutines.Continuation continuation, boolean z, boolean z2) {
        super(2, continuation);
        this.controller = hudStateController;
        this.$hudActive = z;
        this.$isRerouting = z2;
    }

    @Override
    public final Object invoke(Object ncsScope, Object continuation) {
        return ((HudStateJob) create(ncsScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new HudStateJob(this.controller, continuation, this.$hudActive, this.$isRerouting);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        MapSessionController menuActionsHolder = this.controller.mapMenuPresenter;
        SearchMode searchMode = this.$hudActive ? SearchMode.HUD_ACTIVE : SearchMode.HUD_INACTIVE;
        // Search is active only when not rerouting and the navigation controller reports too few
        // waypoints. For example, isRerouting=false with hasEnoughWaypoints()=false gives
        // SEARCH_ACTIVE. isRerouting=true gives SEARCH_INACTIVE without calling
        // hasEnoughWaypoints, because && short-circuits. The reroute slot is the inverse of the
        // flag.
        menuActionsHolder.setItemStates(searchMode, true ^ this.$isRerouting && !this.controller.navigationController.hasEnoughWaypoints() ? SearchMode.SEARCH_ACTIVE : SearchMode.SEARCH_INACTIVE, this.$isRerouting ? SearchMode.REROUTE_INACTIVE : SearchMode.REROUTE_ACTIVE);
        return kotlin.Unit.INSTANCE;
    }
}
