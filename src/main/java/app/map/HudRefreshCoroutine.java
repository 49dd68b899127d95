/*
 * Coroutine body that records a new active index on a MapViewModel and then recomputes the state
 * of its map controls, from compass and speed limit through to the search and add-route buttons.
 * It runs its steps in order and completes with Unit.
 */
package app.map;

import app.cache.scope.NcsScope;

public final class HudRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapViewModel host;
    public final int index;

    public HudRefreshCoroutine(MapViewModel host, int index, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.host = host;
        this.index = index;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NcsScope scope = (NcsScope) coroutineScope;
        // Builds a fresh instance bound to the given continuation and runs its body at once, with
        // Unit as the resume value.
        return ((HudRefreshCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object coroutineScope, kotlin.coroutines.Continuation continuation) {
        return new HudRefreshCoroutine(host, index, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object coroutine = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, so no state is touched in
        // that case.
        kotlin.ResultKt.throwOnFailure(result);
        MapViewModel mapViewModel = this.host;
        // Set first so that any update below that reads activeIndex sees the new value.
        mapViewModel.activeIndex.set(index);
        MapViewModel.updateCompassState(this.host);
        MapViewModel.updateSpeedLimitState(this.host);
        this.host.updateFavouriteFab();
        this.host.updateMainPanelState();
        MapViewModel.updateZoomButtonsState(this.host);
        MapViewModel.updateTrafficButtonState(this.host);
        MapViewModel.updateLayersButtonState(this.host);
        MapViewModel.updateReportButtonState(this.host);
        MapViewModel.updateSoundButtonState(this.host);
        MapViewModel.updateNavigationBarState(this.host);
        this.host.updateRecentlyUsedState();
        this.host.updateAddPointState();
        MapViewModel.updateSearchButtonState(this.host);
        this.host.updateAddRouteButtonState();
        return kotlin.Unit.INSTANCE;
    }
}
