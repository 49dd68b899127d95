/*
 * Coroutine body that delivers one AccelerationSample to the SensorCallback held by a
 * SensorListener through onSensorReading. create copies the listener and sample onto the given
 * continuation, and invoke runs that copy straight away. invokeSuspend first rethrows a failed
 * resume result, then reads the callback. Because it reads the callback only then, the callback
 * must be set before the launched coroutine runs.
 */
package app.sensor;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import sensors.AccelerationSample;

/**
 * Delivers an [AccelerationSample] to the listener's [SensorCallback].
 */
public final class ProximityEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SensorListener listener;
    public final AccelerationSample event;

    public ProximityEventCoroutine(SensorListener listener, AccelerationSample event, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new ProximityEventCoroutine(this.listener, this.event, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProximityEventCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        SensorCallback callback = this.listener.callback;
        // An unset callback ends in an exception here, and the throw after it only marks the path
        // as terminating.
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        // The sample is passed as built by the listener, with no copy or filtering.
        callback.onSensorReading(this.event);

        return (Object) Unit.INSTANCE;
    }
}
