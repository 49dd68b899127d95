/*
 * Coroutine body that applies a caller's change to the position indicator traits of a
 * LocationIndicatorOptionsProvider. It copies the provider's currentState, or builds defaults when
 * none is set, and lets the callback modify that copy. When the result differs, it stores the copy
 * as currentState and launches a MapCoroutineBlock with an action carrying the new traits. invoke
 * builds a fresh instance through create and runs it at once without suspending.
 */
package app.map;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;
import kotlin.Unit;
import location.MapCoroutineBlock;
import app.cache.scope.NcsScope;
import app.compose.DispatchingLambda2;
import alternatives.PositionIndicatorTraits;
import alternatives.LocationIndicatorMode;
import app.settings.prefs.SettingKey2;

public final class LocationStyleUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LocationIndicatorOptionsProvider locationComponent;
    public final Function1 callback;

    public LocationStyleUpdateTask(LocationIndicatorOptionsProvider locationIndicatorOptionsProvider, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.locationComponent = locationIndicatorOptionsProvider;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LocationStyleUpdateTask task = (LocationStyleUpdateTask) create((NcsScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationStyleUpdateTask(locationComponent, callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PositionIndicatorTraits traits;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LocationIndicatorOptionsProvider provider = this.locationComponent;
        PositionIndicatorTraits state = provider.currentState;
        // A copy is made so the callback cannot alter currentState in place; otherwise the
        // equality check below would compare the object with itself and never see a change.
        if (state != null) {
            LocationIndicatorMode mode = state.mode;
            boolean dayTheme = state.dayTheme;
            boolean small = state.small;
            traits = new PositionIndicatorTraits(mode, dayTheme, small);
        } else {
            LocationIndicatorMode locationIndicatorMode = LocationIndicatorMode.DEFAULT;
            // Defaults match those of createComponentOptions: DEFAULT mode, day theme unless
            // NIGHT_VISION is on, and not small.
            traits = new PositionIndicatorTraits(locationIndicatorMode, !provider.settings.getBoolean(SettingKey2.NIGHT_VISION), false);
        }
        this.callback.invoke(traits);
        // An unchanged result launches nothing. While currentState is null, any result counts as a
        // change, so the first call always publishes.
        if (!traits.equals(provider.currentState)) {
            provider.currentState = traits;
            DispatchingLambda2 action = new DispatchingLambda2(14, provider, traits);
            NcsScope.launchInScope(provider, null, new MapCoroutineBlock(provider, action, null), 3);
        }
        return Unit.INSTANCE;
    }
}
