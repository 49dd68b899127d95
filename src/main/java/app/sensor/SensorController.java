package app.sensor;

/* Starts and stops delivery of sensor events to a callback. */
public interface SensorController {
    /**
     * Implementations store the callback before registering, so events that arrive early are
     * delivered.
     */
    void start(SensorCallback callback);

    void stop();
}
