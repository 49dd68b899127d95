/*
 * Immutable value record describing one acceleration episode: start and end speeds, a force, a
 * from/to pair of long values, an in-progress flag, an optional source and extra force, and the
 * driving behaviours before and after. Instances are delivered through
 * DrivingEventListener.onAcceleration. equals, hashCode and toString cover every field, so two
 * events holding the same values are interchangeable as map keys or set members.
 */
package bribeto;

import app.ui.UiUtils;

import kotlin.jvm.internal.Intrinsics;

import app.behaviour.DrivingBehaviour;

import text.StringUtils;

public final class AccelerationEvent {
    public final double fromSpeed;
    public final double toSpeed;
    public final double force;
    public final long from;
    public final long to;
    public final boolean inProgress;
    public final String source;
    public final Double extraForce;
    public final DrivingBehaviour previousBehaviour;
    public final DrivingBehaviour followingBehaviour;

    /**
     * Only the two behaviours are null-checked here and throw at once; source and extraForce may
     * be null.
     */
    public AccelerationEvent(double fromSpeed, double toSpeed, double force, long from, long to, boolean inProgress, String source, Double extraForce, DrivingBehaviour previousBehaviour, DrivingBehaviour followingBehaviour) {
        Intrinsics.checkNotNullParameter(previousBehaviour, "previousBehaviour");
        Intrinsics.checkNotNullParameter(followingBehaviour, "followingBehaviour");
        this.fromSpeed = fromSpeed;
        this.toSpeed = toSpeed;
        this.force = force;
        this.from = from;
        this.to = to;
        this.inProgress = inProgress;
        this.source = source;
        this.extraForce = extraForce;
        this.previousBehaviour = previousBehaviour;
        this.followingBehaviour = followingBehaviour;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccelerationEvent)) {
            return false;
        }
        AccelerationEvent accelerationEvent = (AccelerationEvent) obj;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0; the two
        // behaviours are compared by reference, not with equals.
        if (Double.compare(this.fromSpeed, accelerationEvent.fromSpeed) != 0 || Double.compare(this.toSpeed, accelerationEvent.toSpeed) != 0 || Double.compare(this.force, accelerationEvent.force) != 0 || this.from != accelerationEvent.from || this.to != accelerationEvent.to || this.inProgress != accelerationEvent.inProgress || !Intrinsics.areEqual(this.source, accelerationEvent.source) || !Intrinsics.areEqual(this.extraForce, accelerationEvent.extraForce) || this.previousBehaviour != accelerationEvent.previousBehaviour || this.followingBehaviour != accelerationEvent.followingBehaviour) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a running hash with multiplier 31 in the same order equals checks
        // them, so equal events get equal hashes.
        int hashDouble = UiUtils.hashDouble(this.force, UiUtils.hashDouble(this.toSpeed, Double.hashCode(this.fromSpeed) * 31, 31), 31);
        int hashBoolean = UiUtils.hashBoolean(UiUtils.hashLong(UiUtils.hashLong(hashDouble, 31, this.from), 31, this.to), 31, this.inProgress);
        String str = this.source;
        int hashSource = StringUtils.hashString(hashBoolean, 31, str);
        Double d = this.extraForce;
        // A null extraForce contributes 0; the two behaviours are dereferenced directly, which
        // relies on the constructor's null checks.
        return this.followingBehaviour.hashCode() + ((this.previousBehaviour.hashCode() + ((hashSource + (d == null ? 0 : d.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AccelerationEvent(fromSpeed=" + this.fromSpeed + ", toSpeed=" + this.toSpeed + ", force=" + this.force + ", from=" + this.from + ", to=" + this.to + ", inProgress=" + this.inProgress + ", source=" + this.source + ", extraForce=" + this.extraForce + ", previousBehaviour=" + this.previousBehaviour + ", followingBehaviour=" + this.followingBehaviour + ")";
    }

    /**
     * Shorter form that always leaves extraForce null; bit 256 of mask replaces previousBehaviour
     * with UNKNOWN and bit 512 does the same for followingBehaviour, other bits are ignored.
     * Example: mask 768 sets both to UNKNOWN, mask 0 keeps both arguments.
     */
    public AccelerationEvent(double fromSpeed, double toSpeed, double force, long from, long to, boolean inProgress, String source, DrivingBehaviour previousBehaviour, DrivingBehaviour followingBehaviour, int mask) {
        this(fromSpeed, toSpeed, force, from, to, inProgress, source, null, (mask & 256) != 0 ? DrivingBehaviour.UNKNOWN : previousBehaviour, (mask & 512) != 0 ? DrivingBehaviour.UNKNOWN : followingBehaviour);
    }
}
