/*
 * Controller for the proximity sensor that uses a SensorListener of kind 1, so that listener's
 * events become PHONE_PROXIMITY statuses launched on this scope. start stores the callback on the
 * listener and then registers it at the fastest rate. stop unregisters the listener but leaves the
 * callback set. sensorSink is stored but not read in this class.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.lighthousegames.logging.KmLogging;

import app.media.SettingsStore;

import kotlinx.coroutines.CoroutineScope;

import org.lighthousegames.logging.KmLog;

/**
 * [SensorController] that reports proximity sensor readings.
 */
public final class SensorMonitor implements SensorController {

    public final SensorManager sensorManager;
    public final SettingsStore sensorSink;
    public final CoroutineScope scope;
    public final SensorListener listener;

    public SensorMonitor(SensorManager sensorManager, SettingsStore sensorSink, CoroutineScope scope) {
        this.sensorManager = sensorManager;
        this.sensorSink = sensorSink;
        this.scope = scope;
        // Kind 1 makes the listener take its non-zero branch and cast its controller to
        // SensorMonitor, which this object is.
        this.listener = new SensorListener(this, 1);
    }

    @Override
    public final void start(SensorCallback callback) {
        // Set before registering, so events that arrive just after registration find a callback
        // when their coroutines run.
        listener.callback = callback;
        Sensor proximity = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        // Returns false when the sensor cannot be enabled, for example when the device has no
        // proximity sensor; the result is only logged.
        boolean registered = sensorManager.registerListener(
                listener,
                proximity,
                SensorManager.SENSOR_DELAY_FASTEST
        );
        KmLog log = SensorLog.log;
        if (KmLogging.INSTANCE.isLoggingDebug()) {
            KmLogging.INSTANCE.debug(log.getTagName(), String.valueOf("Listener for " + proximity + " registered=" + registered));
        }
    }

    @Override
    public final void stop() {
        // Unregisters the listener from every sensor it was registered for; calling start again
        // registers it anew.
        sensorManager.unregisterListener(listener);
    }
}
