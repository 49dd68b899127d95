/*
 * Coroutine body that stores the HUD enabled flag on a MapViewModel and refreshes the controls
 * that depend on it. Unlike the index refresh, it does not update the compass, speed limit,
 * layers, report or navigation bar state.
 */
package app.map;

import app.cache.scope.NcsScope;

public final class HudToggleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapViewModel host;
    public final boolean enabled;

    public HudToggleCoroutine(MapViewModel host, kotlin.coroutines.Continuation completion, boolean enabled) {
        super(2, completion);
        this.host = host;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NcsScope scope = (NcsScope) coroutineScope;
        // Each call runs a new copy bound to the supplied continuation. The captured host and flag
        // are reused, but the coroutine state is separate for each run.
        return ((HudToggleCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object coroutineScope, kotlin.coroutines.Continuation continuation) {
        return new HudToggleCoroutine(host, continuation, enabled);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object coroutine = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MapViewModel mapViewModel = this.host;
        // Written before the updates so that any of them reading hudEnabled sees the new flag, not
        // the old one.
        mapViewModel.hudEnabled.set(enabled);
        this.host.updateFavouriteFab();
        this.host.updateMainPanelState();
        MapViewModel.updateTrafficButtonState(this.host);
        MapViewModel.updateZoomButtonsState(this.host);
        MapViewModel.updateSoundButtonState(this.host);
        this.host.updateRecentlyUsedState();
        this.host.updateAddPointState();
        MapViewModel.updateSearchButtonState(this.host);
        this.host.updateAddRouteButtonState();
        return kotlin.Unit.INSTANCE;
    }
}
