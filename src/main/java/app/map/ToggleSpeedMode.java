/*
 * Records a speed-mode flag on the layout controller and then lays out the map again. invoke
 * creates a fresh instance through create and runs it once. Depending on the controller's current
 * mode, the body either launches a follow-up coroutine in the controller's scope or applies the
 * layout directly.
 */
package app.map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.cache.scope.NcsScope;
import kotlin.Unit;
import widgets.UiComponents;

public final class ToggleSpeedMode extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapLayoutController layoutController;
    public final boolean speedMode;

    public ToggleSpeedMode(MapLayoutController mapLayoutController, boolean speedMode, Continuation continuation) {
        super(2, continuation);
        this.layoutController = mapLayoutController;
        this.speedMode = speedMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ToggleSpeedMode) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleSpeedMode(this.layoutController, this.speedMode, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean speedMode = this.speedMode;
        MapLayoutController mapLayoutController = this.layoutController;
        // Stored before the branch, so whichever path runs reads the new value.
        mapLayoutController.speedMode = speedMode;
        Unit unit = Unit.INSTANCE;
        NcsScope ncsScope = mapLayoutController.scope;
        // Only the first matching mode acts, checked in the order fullscreen,
        // navigationFullscreen, locked. For example, with fullscreen and locked both true, only
        // ShowSuggestionsSuspendLambda is launched. Each launched lambda is given true.
        if (mapLayoutController.fullscreen) {
            NcsScope.launchInScope$default(ncsScope, null, new ShowSuggestionsSuspendLambda(mapLayoutController, true, null), 3);
        } else if (mapLayoutController.navigationFullscreen) {
            NcsScope.launchInScope$default(ncsScope, null, new NavigationToggleContinuation(mapLayoutController, true, null), 3);
        } else if (mapLayoutController.locked) {
            NcsScope.launchInScope$default(ncsScope, null, new SettingToggleContinuation(mapLayoutController, true, null), 3);
        } else {
            // Reached only when none of the three modes is set. The layout is then applied within
            // this call instead of through a launched coroutine.
            mapLayoutController.applyLayout();
        }
        return unit;
    }
}
