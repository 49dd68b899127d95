package app.map;

import app.cache.scope.NcsScope;
import common.Unit;
import continuation.Continuation2;
import coroutine.SuspendLambda;
import functions.Function2;
import suspension.CoroutineSingletons;
import widgets.UiComponents;

/**
 * Asks the map view model to change visibility by launching a separate coroutine in the view
 * model's own scope.
 */
public final class ReloadMapCoroutine extends SuspendLambda implements Function2 {
    public final MapViewModel listener;
    public final boolean enabled;

    public ReloadMapCoroutine(MapViewModel mapViewModel, Continuation2 continuation2, boolean z) {
        super(2, continuation2);
        this.listener = mapViewModel;
        this.enabled = z;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadMapCoroutine) create((Continuation2) obj2, (NcsScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new ReloadMapCoroutine(this.listener, continuation2, this.enabled);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        MapViewModel mapViewModel = this.listener;
        mapViewModel.getClass();
        // The visibility change runs as its own task in the view model scope, not inside this
        // coroutine.
        NcsScope.launchInScope(mapViewModel, null, new SetVisibleCoroutine(mapViewModel, null, this.enabled), 3);
        return Unit.INSTANCE;
    }
}
