/*
 * Suspend lambda with two behaviours chosen by kind. Kind 0 stores enabled in the presenter's
 * trafficVisible field; any other kind passes it to the presenter navigator's setEnabled. invoke
 * takes a scope, a MapCameraHolder, a map shell and a continuation, and ignores the middle two. It
 * builds a fresh instance with the same owner and flag, using kind 0 when this kind is 0 and 1
 * otherwise, and runs that instance's body at once. The body never suspends, so invoke returns
 * Unit on both paths.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.cleanup.MapCameraHolder;
import com.mapbox.mapboxsdk.maps.IMapShell;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import widgets.UiComponents;

public final class NavigationToggleCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final boolean enabled;
    public final MapPresenter2 owner;

    public NavigationToggleCoroutine(MapPresenter2 mapPresenter2, boolean enabled, Continuation continuation, int kind) {
        // Arity 4 matches the four arguments invoke receives: scope, holder, map and continuation.
        super(4, continuation);
        this.kind = kind;
        this.owner = mapPresenter2;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        NcsScope ncsScope = (NcsScope) obj;
        MapCameraHolder holder = (MapCameraHolder) obj2;
        IMapShell map = (IMapShell) obj3;
        Continuation continuation = (Continuation) obj4;
        switch (kind) {
            case 0:
                NavigationToggleCoroutine navigationToggleCoroutine = new NavigationToggleCoroutine(this.owner, this.enabled, continuation, 0);
                Unit unit = Unit.INSTANCE;
                // The body's return value is dropped and Unit is returned; since the body never
                // suspends, no suspension marker is lost.
                navigationToggleCoroutine.invokeSuspend(unit);
                return unit;
            default:
                NavigationToggleCoroutine navigationToggleCoroutine2 = new NavigationToggleCoroutine(this.owner, this.enabled, continuation, 1);
                Unit unit2 = Unit.INSTANCE;
                navigationToggleCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        MapPresenter2 mapPresenter2 = this.owner;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown before the flag is applied.
                kotlin.ResultKt.throwOnFailure(obj);
                mapPresenter2.trafficVisible = enabled;
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                mapPresenter2.navigator.setEnabled(enabled);
                return unit;
        }
    }
}
