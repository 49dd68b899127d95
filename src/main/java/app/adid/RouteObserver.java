package app.adid;

import app.telemetry.InstantTimestamp;
import sensors.AccelerationSample;

/**
 * Keeps the latest gravity sample of the current phone orientation run for the orientation
 * detector. When the orientation changes the detector hands the pending sample to the listener
 * (a Function1 taking a sample list) and starts a new run with the sample that changed it.
 */
public final class RouteObserver {
    /** Receives the sample that closed an orientation run. */
    public Object listener;
    /** Latest AccelerationSample of the current run, null before the first sample. */
    public Object pending;
    /** Epoch milliseconds of the sample that started the current run (or was last handed out). */
    public long lastTimestamp = -1L;

    public RouteObserver() {
    }

    /**
     * Records a sample of the current run; newRun marks the first sample after an orientation
     * change.
     */
    public final void track(AccelerationSample sample, boolean newRun) {
        this.pending = sample;
        if (newRun) {
            this.lastTimestamp = ((InstantTimestamp) sample.timestamp).epochMillis;
        }
    }
}
