/*
 * Coroutine body that switches a MapViewModel's navigation mode on or off and then refreshes the
 * model's screen parts. invoke builds a fresh copy through create and runs its body once with
 * Unit. The body never suspends: it writes navigationModeEnabled, calls refreshState, then updates
 * toolbar, bottom sheet, overlays and controls, and returns Unit.
 */
package app.map;

import app.cache.scope.NcsScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import widgets.UiComponents;

public final class ApplyNavigationSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enable;
    public final MapViewModel navigationController;

    public ApplyNavigationSettingsCoroutine(MapViewModel mapViewModel, Continuation continuation, boolean enable) {
        super(2, continuation);
        this.navigationController = mapViewModel;
        this.enable = enable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ApplyNavigationSettingsCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy carries both captured values with the new continuation, so each invoke runs on
        // its own instance.
        return new ApplyNavigationSettingsCoroutine(this.navigationController, continuation, this.enable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value holds a failure; otherwise the argument is ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        MapViewModel mapViewModel = this.navigationController;
        // The flag is written before any refresh or update call runs.
        mapViewModel.navigationModeEnabled.setValue(this.enable);
        MapViewModel.refreshState(mapViewModel);
        mapViewModel.updateToolbar();
        mapViewModel.updateBottomSheet();
        mapViewModel.updateOverlays();
        mapViewModel.updateControls();
        return Unit.INSTANCE;
    }
}
