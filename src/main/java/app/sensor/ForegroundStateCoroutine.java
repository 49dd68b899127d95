/*
 * Coroutine body that reports a foreground or background change to the SensorCallback held by an
 * AccelerationMonitor. create clones the monitor and flag onto the given continuation, and invoke
 * runs the clone immediately. When the body runs it rethrows any failed resume result, reads the
 * callback, stamps the event with the current time and sends an AppStatus tagged
 * APP_IN_FOREGROUND.
 */
package app.sensor;

import app.telemetry.AppStatus;
import app.telemetry.EventSource;
import app.telemetry.InstantTimestamp;
import app.telemetry.SwitchState;

import app.view.ViewUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dispatches a foreground/background change to [SensorCallback].
 */
public final class ForegroundStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccelerationMonitor monitor;
    /**
     * True means the app went to the background; the state sent is the inverse of this flag.
     */
    public final boolean screenOff;

    public ForegroundStateCoroutine(AccelerationMonitor monitor, boolean screenOff, Continuation continuation) {
        super(2, continuation);
        this.monitor = monitor;
        this.screenOff = screenOff;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ForegroundStateCoroutine coroutine = new ForegroundStateCoroutine(this.monitor, this.screenOff, completion);
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ForegroundStateCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // Read at run time, so a callback set after launch but before dispatch is still used; if
        // it is null, the call below throws.
        SensorCallback callback = (SensorCallback) this.monitor.callback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        // The timestamp is taken when the coroutine runs, which can be later than when the change
        // happened.
        InstantTimestamp because = ViewUtils.now();
        EventSource eventSource = EventSource.APP_IN_FOREGROUND;
        // Inverted mapping: screenOff = false gives ON (in foreground), screenOff = true gives
        // OFF.
        SwitchState switchState = !this.screenOff ? SwitchState.ON : SwitchState.OFF;
        callback.onSensorState(new AppStatus(eventSource, switchState, because));

        return (Object) Unit.INSTANCE;
    }
}
