/*
 * Coroutine body that reports a screen on or off change to the SensorCallback held by an
 * AccelerationMonitor. create copies the monitor and flag onto the given continuation, and invoke
 * runs that copy at once. When the body runs it rethrows any failed resume result, reads the
 * callback, takes the current time and sends an AppStatus tagged SCREEN_STATE.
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
 * Dispatches a screen on/off change to [SensorCallback].
 */
public final class ScreenStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccelerationMonitor monitor;
    /**
     * Passed straight through: true gives SwitchState.ON and false gives SwitchState.OFF, unlike
     * the inverted flag of the foreground coroutine.
     */
    public final boolean screenOn;

    public ScreenStateCoroutine(AccelerationMonitor monitor, boolean screenOn, Continuation continuation) {
        super(2, continuation);
        this.monitor = monitor;
        this.screenOn = screenOn;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ScreenStateCoroutine coroutine = new ScreenStateCoroutine(this.monitor, this.screenOn, completion);
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScreenStateCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // The callback is read only when the body runs; if it is still null, the helper below
        // throws.
        SensorCallback callback = (SensorCallback) this.monitor.callback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }

        // The timestamp is taken on dispatch, not when the broadcast arrived, so scheduling delay
        // shifts it.
        InstantTimestamp now = ViewUtils.now();
        EventSource eventSource = EventSource.SCREEN_STATE;
        SwitchState switchState = this.screenOn ? SwitchState.ON : SwitchState.OFF;
        callback.onSensorState(new AppStatus(eventSource, switchState, now));

        return (Object) Unit.INSTANCE;
    }
}
