/*
 * Coroutine body that hands one AppStatus to the SensorCallback held by a SensorListener. create
 * copies the listener and event into a fresh instance bound to the given continuation, invoke runs
 * that copy at once, and invokeSuspend rethrows a failed resume result before reading the
 * callback. The callback is read when the body runs, not when the coroutine is built, so it must
 * be set by then.
 */
package app.sensor;

import app.telemetry.AppStatus;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dispatches an [AppStatus] change to [SensorCallback].
 */
public final class EventDispatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SensorListener listener;
    public final AppStatus event;

    /**
     * Arity 2 matches the Function2 signature that launch calls with the scope and the
     * continuation.
     */
    public EventDispatchCoroutine(SensorListener listener, AppStatus event, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new EventDispatchCoroutine(this.listener, this.event, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EventDispatchCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        SensorCallback callback = this.listener.callback;
        // An unset callback ends here with an exception; the following throw only marks the path
        // as terminating.
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }

        callback.onSensorState(this.event);

        return (Object) Unit.INSTANCE;
    }
}
