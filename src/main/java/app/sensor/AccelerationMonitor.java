package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.SystemClock;

import org.lighthousegames.logging.KmLog;
import org.lighthousegames.logging.KmLogKt;
import org.lighthousegames.logging.KmLogging;

import app.telemetry.InstantTimestamp;
import app.view.ViewUtils;

import kotlinx.coroutines.CoroutineScope;

import sensors.AccelerationSample;
import sensors.PhoneSampleSource;

/**
 * [SensorController] for the phone's linear-acceleration and gravity sensors, sampled at the
 * configured rates. While started it also reports screen on/off changes through
 * [ScreenStateReceiver]; every reading and state change goes to the callback inside [scope].
 */
public final class AccelerationMonitor implements SensorController {
    public final Context context;
    public final SensorManager sensorManager;
    /** Sampling rates in Hz, from the accelerometers config; 0 or less leaves a sensor off. */
    public final int linearFrequency;
    public final int gravityFrequency;
    public final CoroutineScope scope;
    public final KmLog log = KmLogKt.logging(null);
    public final SensorListener listener = new SensorListener(this, 0);
    public final ScreenStateReceiver screenReceiver = new ScreenStateReceiver(this);
    /** Set by start(); the coroutines read it when they run. */
    public SensorCallback callback;

    public AccelerationMonitor(Context context, SensorManager sensorManager, int linearFrequency, int gravityFrequency, CoroutineScope scope) {
        this.context = context;
        this.sensorManager = sensorManager;
        this.linearFrequency = linearFrequency;
        this.gravityFrequency = gravityFrequency;
        this.scope = scope;
    }

    @Override
    public final void start(SensorCallback callback) {
        // Set before registration so events that arrive at once find a callback.
        this.callback = callback;
        this.listener.callback = callback;
        register(Sensor.TYPE_LINEAR_ACCELERATION, this.linearFrequency);
        register(Sensor.TYPE_GRAVITY, this.gravityFrequency);
        this.context.registerReceiver(this.screenReceiver, this.screenReceiver.filter);
    }

    /** Registers the listener for one sensor type at the given rate in Hz; a rate of 0 or less skips it. */
    private void register(int type, int frequencyHz) {
        Sensor sensor = this.sensorManager.getDefaultSensor(type);
        if (sensor == null || frequencyHz <= 0) {
            return;
        }
        boolean registered = this.sensorManager.registerListener(this.listener, sensor, 1000000 / frequencyHz);
        if (KmLogging.INSTANCE.isLoggingDebug()) {
            KmLogging.INSTANCE.debug(this.log.getTagName(), "Listener for " + sensor + " registered=" + registered);
        }
    }

    @Override
    public final void stop() {
        this.sensorManager.unregisterListener(this.listener);
        this.context.unregisterReceiver(this.screenReceiver);
    }

    /**
     * Turns a linear-acceleration or gravity event into a sample; the event's boot-based
     * timestamp is shifted onto the wall clock given by now.
     */
    public final AccelerationSample toSample(SensorEvent event, InstantTimestamp now) {
        InstantTimestamp eventTime = ViewUtils.fromEpochMillis(
                (event.timestamp - SystemClock.elapsedRealtimeNanos()) / 1000000L + now.epochMillis);
        PhoneSampleSource source = event.sensor != null && event.sensor.getType() == Sensor.TYPE_GRAVITY
                ? PhoneSampleSource.PHONE_GRAVITY : PhoneSampleSource.PHONE_RAW_LINEAR;
        float[] values = event.values;
        return new AccelerationSample(values[0], values[1], values[2], eventTime, source);
    }
}
