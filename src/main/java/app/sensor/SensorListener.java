/*
 * Bridges Android sensor callbacks to a SensorCallback through coroutines launched on the owning
 * controller's scope. kind picks both the cast applied to the controller and the event produced.
 * With kind 0 the AccelerationMonitor converts each event to a sample, sent through
 * ProximityEventCoroutine. Any other kind reads values[0] as a distance, shifts the event time
 * onto the wall clock and sends an on or off PHONE_PROXIMITY status through
 * EventDispatchCoroutine. Null events are ignored. The controller's start sets callback, which the
 * launched coroutines read later, so it must be set before events arrive.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

import org.lighthousegames.logging.KmLogging;

import app.telemetry.AppStatus;
import app.telemetry.EventSource;
import app.telemetry.InstantTimestamp;
import app.telemetry.SwitchState;

import app.view.ViewUtils;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.lighthousegames.logging.KmLog;

import sensors.AccelerationSample;

/**
 * Forwards sensor events to the callback. [kind] 0 lets the [AccelerationMonitor] turn the event
 * into a sample; any other kind treats the event as a proximity reading.
 */
public final class SensorListener implements SensorEventListener {

    /**
     * Must be an AccelerationMonitor when kind is 0 and a SensorMonitor otherwise, or the cast in
     * each handler throws ClassCastException.
     */
    public final SensorController monitor;
    /**
     * Not final: the controller sets it in start, and the launched coroutines throw if it is still
     * null when they run.
     */
    public SensorCallback callback;
    public final int kind;

    public SensorListener(SensorController monitor, int kind) {
        this.kind = kind;
        this.monitor = monitor;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        switch (this.kind) {
            case 0:
                if (event != null) {
                    AccelerationMonitor accelerationMonitor = (AccelerationMonitor) monitor;
                    // The conversion happens on the sensor thread; only the delivery to the
                    // callback is moved onto the coroutine scope.
                    AccelerationSample sample = accelerationMonitor.toSample(event, ViewUtils.now());
                    BuildersKt.launch(
                            (CoroutineScope) accelerationMonitor.scope,
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ProximityEventCoroutine(this, sample, null)
                    );
                }
                return;
            default:
                if (event != null) {
                    SensorMonitor sensorMonitor = (SensorMonitor) monitor;
                    // now serves both the verbose log and the anchor below; e.g. event.timestamp
                    // 5,000,000,000 ns with elapsedRealtimeNanos 5,020,000,000 gives -20 ms, so
                    // now.epochMillis 1,000 yields 980.
                    InstantTimestamp now = ViewUtils.now();
                    float[] values = event.values;
                    // Only the first value is used; each delivered proximity event is expected to
                    // carry at least one.
                    float distance = values[0];
                    KmLog log = SensorLog.log;
                    if (KmLogging.INSTANCE.isLoggingVerbose()) {
                        KmLogging.INSTANCE.verbose(log.getTagName(), String.valueOf(now));
                    }
                    // Sensor timestamps count from boot; shift them onto the wall clock.
                    InstantTimestamp eventTime = ViewUtils.fromEpochMillis(
                            (event.timestamp - SystemClock.elapsedRealtimeNanos()) / 1000000L + now.epochMillis
                    );
                    EventSource eventSource = EventSource.PHONE_PROXIMITY;
                    // Only an exact zero gives ON; any positive distance gives OFF, and so does
                    // -0.0f, since Double.compare ranks it below 0.0.
                    SwitchState switchState = Double.compare(distance, 0.0) == 0 ? SwitchState.ON : SwitchState.OFF;
                    AppStatus status = new AppStatus(eventSource, switchState, eventTime);

                    // The status already holds the converted event time, so a late dispatch does
                    // not change its timestamp.
                    BuildersKt.launch(
                            (CoroutineScope) sensorMonitor.scope,
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new EventDispatchCoroutine(this, status, null)
                    );
                }
                return;
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Only logs, at debug level, with the logger of the matching monitor kind; no event
        // reaches the callback.
        switch (this.kind) {
            case 0: {
                KmLog log = (KmLog) ((AccelerationMonitor) monitor).log;
                if (KmLogging.INSTANCE.isLoggingDebug()) {
                    KmLogging.INSTANCE.debug(log.getTagName(), String.valueOf("Accuracy changed " + sensor + ", " + accuracy));
                }
                return;
            }
            default: {
                KmLog log = SensorLog.log;
                if (KmLogging.INSTANCE.isLoggingDebug()) {
                    KmLogging.INSTANCE.debug(log.getTagName(), String.valueOf("Accuracy changed " + sensor + ", " + accuracy));
                }
                return;
            }
        }
    }
}
