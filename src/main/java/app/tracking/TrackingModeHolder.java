package app.tracking;

import app.tracking.mode.TrackingMode;

import java.util.concurrent.atomic.AtomicReference;

/** The current tracking mode, shared between threads; starts as NORMAL. */
public final class TrackingModeHolder {
    public final AtomicReference<TrackingMode> mode = new AtomicReference<>(TrackingMode.NORMAL);

    public TrackingMode get() {
        return mode.get();
    }

    public void set(TrackingMode value) {
        mode.set(value);
    }
}
