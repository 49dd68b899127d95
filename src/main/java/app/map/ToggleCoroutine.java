/*
 * Coroutine body that sets a MapViewModel's switchEnabled flag to a captured value and completes
 * with Unit. Unlike HudToggleCoroutine, it refreshes no other control state.
 */
package app.map;

import app.cache.scope.NcsScope;

public final class ToggleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapViewModel host;
    public final boolean enabled;

    /**
     * The completion continuation comes before the flag here, in the same order that create passes
     * them.
     */
    public ToggleCoroutine(MapViewModel host, kotlin.coroutines.Continuation completion, boolean enabled) {
        super(2, completion);
        this.host = host;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NcsScope scope = (NcsScope) coroutineScope;
        return ((ToggleCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object coroutineScope, kotlin.coroutines.Continuation continuation) {
        return new ToggleCoroutine(host, continuation, enabled);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object coroutine = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result and leaves the flag as it was.
        kotlin.ResultKt.throwOnFailure(result);
        MapViewModel mapViewModel = this.host;
        mapViewModel.switchEnabled.set(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
