/*
 * Immutable acceleration reading along three axes, with the time it was taken and its source,
 * compared by value. The source must be non-null; the timestamp is not checked.
 */
package sensors;

import kotlin.jvm.internal.Intrinsics;

import app.telemetry.TimePoint;

import app.ui.UiUtils;

public final class AccelerationSample {
    public final double accX;
    public final double accY;
    public final double accZ;
    public final TimePoint timestamp;
    public final SampleSource source;

    public AccelerationSample(double accX, double accY, double accZ, TimePoint timestamp, SampleSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.accX = accX;
        this.accY = accY;
        this.accZ = accZ;
        this.timestamp = timestamp;
        this.source = source;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccelerationSample)) {
            return false;
        }
        AccelerationSample accelerationSample = (AccelerationSample)object;
        // Each axis is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // consistent with the Double hashes used in hashCode.
        if (Double.compare(this.accX, accelerationSample.accX) != 0) {
            return false;
        }
        if (Double.compare(this.accY, accelerationSample.accY) != 0) {
            return false;
        }
        if (Double.compare(this.accZ, accelerationSample.accZ) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, accelerationSample.timestamp)) {
            return false;
        }
        return Intrinsics.areEqual(this.source, accelerationSample.source);
    }

    @Override
    public final int hashCode() {
        // Folds the three axes, the timestamp and the source into one hash, covering the same
        // fields as equals.
        return this.source.hashCode() + (this.timestamp.hashCode() + UiUtils.hashDouble(this.accZ, UiUtils.hashDouble(this.accY, Double.hashCode(this.accX) * 31, 31), 31)) * 31;
    }

    @Override
    public final String toString() {
        return "AccelerationSample(accX=" + this.accX + ", accY=" + this.accY + ", accZ=" + this.accZ + ", timestamp=" + this.timestamp + ", source=" + this.source + ')';
    }
}
