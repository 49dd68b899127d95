/*
 * Runs as a Kotlin suspend block that writes the captured visible flag into the view model's
 * displayToggle. invoke builds a fresh copy and runs it at once. The body never suspends, so it
 * completes in that call and returns Unit.
 */
package app.map;

import app.cache.scope.NcsScope;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Set display toggle. */
public final class ToggleDisplayContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object owner, Object continuation) {
        return ((ToggleDisplayContinuation) create((NcsScope) owner, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object owner, Continuation continuation) {
        // The constructor takes the continuation before the visible flag, unlike the controller
        // toggles in this package.
        return new ToggleDisplayContinuation(host, continuation, visible);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        host.displayToggle.set(visible);
        return Unit.INSTANCE;
    }

    public ToggleDisplayContinuation(MapViewModel host, Continuation continuation, boolean visible) {
        super(2, continuation);
        this.host = host;
        this.visible = visible;
    }

    public final MapViewModel host;
    public final boolean visible;
}
