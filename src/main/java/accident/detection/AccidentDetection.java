/*
 * Immutable value for one detected or pending accident: a force, a timestamp and a source label.
 * AccidentDetector builds new instances instead of mutating old ones, and equality compares all
 * three fields.
 */
package accident.detection;

import app.telemetry.TimePoint;

import debug.DebugFormat;

import kotlin.jvm.internal.Intrinsics;

public final class AccidentDetection {

    public final double triggerForce;

    public final TimePoint timestamp;

    public final String triggerSource;

    public AccidentDetection(double triggerForce, TimePoint timePoint, String triggerSource) {
        Intrinsics.checkNotNullParameter(triggerSource, "triggerSource");
        this.triggerForce = triggerForce;
        this.timestamp = timePoint;
        this.triggerSource = triggerSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccidentDetection)) {
            return false;
        }
        AccidentDetection accidentDetection = (AccidentDetection) obj;
        if (Double.compare(this.triggerForce, accidentDetection.triggerForce) != 0 || !Intrinsics.areEqual(this.timestamp, accidentDetection.timestamp) || !Intrinsics.areEqual(this.triggerSource, accidentDetection.triggerSource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines force, then timestamp, then source with the usual 31 multiplier, which matches
        // equals. The timestamp must be non-null here, because its hashCode is called directly.
        return this.triggerSource.hashCode() + ((this.timestamp.hashCode() + (Double.hashCode(this.triggerForce) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccidentDetection(triggerForce=");
        sb.append(this.triggerForce);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", triggerSource=");
        return DebugFormat.finish(sb, this.triggerSource, ")");
    }

}
