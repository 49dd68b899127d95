/*
 * Coroutine body that stores a boolean in the map view model's settingsFlag and then refreshes the
 * map state that depends on it: stealth mode, the favourite button, the main panel, the recently
 * used list, the add-point state and the scale. The body never suspends, so one launch applies the
 * flag and every refresh in a single pass.
 */
package app.map;

import app.cache.scope.NcsScope;

public final class ApplySettingsLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapViewModel viewModel;
    public final boolean value;

    public ApplySettingsLambda(MapViewModel mapViewModel, kotlin.coroutines.Continuation continuation, boolean z) {
        super(2, continuation);
        this.viewModel = mapViewModel;
        this.value = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        ApplySettingsLambda applySettingsLambda = (ApplySettingsLambda) create(ncsScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        applySettingsLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ApplySettingsLambda(this.viewModel, continuation, this.value);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapViewModel mapViewModel = this.viewModel;
        // The flag is written before the update calls so each of them reads the new value.
        mapViewModel.settingsFlag.set(this.value);
        MapViewModel.updateStealthModeState(mapViewModel);
        mapViewModel.updateFavouriteFab();
        mapViewModel.updateMainPanelState();
        mapViewModel.updateRecentlyUsedState();
        mapViewModel.updateAddPointState();
        MapViewModel.setScale(mapViewModel);
        return kotlin.Unit.INSTANCE;
    }
}
