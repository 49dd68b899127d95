package app.sensor;

import app.telemetry.AppStatus;

import sensors.AccelerationSample;

/**
 * Receives sensor readings and state changes.
 */
public interface SensorCallback {
    /**
     * Raw samples; state changes come through onSensorState.
     */
    void onSensorReading(AccelerationSample event);

    void onSensorState(AppStatus state);
}
