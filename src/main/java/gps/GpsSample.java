package gps;

import app.telemetry.InstantTimestamp;
import datetime.Moment;

/**
 * One GPS position kept in the telematics histories: where (a lon/lat point), when, the speed in
 * m/s and the optional bearing and accuracy. Histories are keyed by the sample time.
 */
public final class GpsSample {
    /** The position, a lon/lat point. */
    public final Object location;
    /** When the fix was taken; time is the same value. */
    public final InstantTimestamp timestamp;
    public final InstantTimestamp time;
    /** The fix moment, as stored in distraction events. */
    public final Moment fix;
    /** Speed in m/s, 0 when unknown; speedMps keeps the unknown case as null. */
    public final double speed;
    public final Double speedMps;
    public final Double bearing;
    public final Double accuracy;

    public GpsSample(Object location, InstantTimestamp time, Double speedMps, Double bearing, Double accuracy) {
        this.location = location;
        this.timestamp = time;
        this.time = time;
        this.fix = time.source;
        this.speedMps = speedMps;
        this.speed = speedMps != null ? speedMps.doubleValue() : 0.0d;
        this.bearing = bearing;
        this.accuracy = accuracy;
    }

    /** Epoch milliseconds of the sample, the key of the histories. */
    public final long getMillis() {
        return this.timestamp.epochMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GpsSample)) {
            return false;
        }
        GpsSample sample = (GpsSample) other;
        return java.util.Objects.equals(location, sample.location) && java.util.Objects.equals(timestamp, sample.timestamp)
                && java.util.Objects.equals(speedMps, sample.speedMps) && java.util.Objects.equals(bearing, sample.bearing)
                && java.util.Objects.equals(accuracy, sample.accuracy);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(location, timestamp, speedMps, bearing, accuracy);
    }

    @Override
    public String toString() {
        return "GpsSample(location=" + location + ", time=" + timestamp + ", speedMps=" + speedMps + ", bearing=" + bearing + ", accuracy=" + accuracy + ")";
    }
}
