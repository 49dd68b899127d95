/*
 * A coroutine body that reads the map centre once and never suspends. invoke builds a fresh copy
 * through create and runs it straight away, and the result is either the centre or null.
 */
package app.map;

import app.control.MapControl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Returns the map's centre, or null while the presenter is not ready. */
public final class GetMapCenterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapPresenter host;

    public GetMapCenterContinuation(MapPresenter host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetMapCenterContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetMapCenterContinuation(this.host, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The map is read before the check and tested together with the ready flag. A ready
        // presenter whose map reference is still empty therefore also yields null, and the cast
        // below is never reached.
        Object map = this.host.pendingCallback.get();
        if (!this.host.isReady() || map == null) {
            return null;
        }
        return ((MapControl) map).mapCenter();
    }
}
