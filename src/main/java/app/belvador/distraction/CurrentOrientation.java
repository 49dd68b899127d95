/*
 * An immutable value that pairs a classified phone orientation with the epoch millisecond time at
 * which OrientationDetector first saw it. Instances are replaced, not updated, whenever the
 * classification changes. Equality compares both fields, so the same orientation starting at two
 * different times gives unequal objects.
 */
package app.belvador.distraction;

import bribeto.PhoneOrientation;

public final class CurrentOrientation {
    public final PhoneOrientation orientation;
    public final long startTime;

    public CurrentOrientation(PhoneOrientation orientation, long startTime) {
        this.orientation = orientation;
        this.startTime = startTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CurrentOrientation)) return false;

        CurrentOrientation other = (CurrentOrientation) o;
        PhoneOrientation otherOrientation = other.orientation;

        if (this.orientation != otherOrientation) return false;

        long otherStartTime = other.startTime;
        return this.startTime == otherStartTime;
    }

    @Override
    public final int hashCode() {
        // The result is the orientation hash times 31, plus the hash of the start time.
        int hash = this.orientation.hashCode();
        hash *= 31;
        return hash + Long.hashCode(this.startTime);
    }

    @Override
    public final String toString() {
        PhoneOrientation orientation = this.orientation;
        long startTime = this.startTime;
        return "CurrentOrientation(orientation=" + orientation + ", startTime=" + startTime + ")";
    }
}
