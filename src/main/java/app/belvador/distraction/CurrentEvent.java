/*
 * Holds the state of a distraction that has started but not yet ended, and turns it into a
 * DistractionEvent. DistractionDetector creates it when the smoothed gravity ratio first falls to
 * or below the threshold. While the distraction lasts, the detector lowers gravityRatio in place.
 * It calls toEvent both to announce the start and, after copying in end data, to report the
 * finish. Equality and hashing cover all five fields, so both change whenever gravityRatio is
 * updated.
 */
package app.belvador.distraction;

import bribeto.DistractionEvent;
import bribeto.DistractionType;
import bribeto.EventStatus;
import bribeto.PhoneOrientation;

import format.NumberFormatting;

import datetime.Moment;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.UiUtils;

import java.util.Map;

public final class CurrentEvent {
    public final long from;
    /**
     * Not final because the detector keeps the lowest ratio seen, so during an event this value
     * only moves down.
     */
    public double gravityRatio;
    public final double velocity;
    public final Moment start;
    public final PhoneOrientation lastStableOrientation;

    public CurrentEvent(long from, double gravityRatio, double velocity, Moment start, PhoneOrientation lastStableOrientation) {
        this.from = from;
        this.gravityRatio = gravityRatio;
        this.velocity = velocity;
        this.start = start;
        this.lastStableOrientation = lastStableOrientation;
    }

    /**
     * Reports an in-progress event whose start and end times are both from, with the formatted
     * ratio stored under the key gravityRatio. The stored orientation becomes the old orientation,
     * and the new one is left UNKNOWN. The value passed after velocity is one minus the ratio, so
     * a ratio of 0.7 gives 0.3.
     */
    public final DistractionEvent toEvent() {
        DistractionType type = DistractionType.CHANGED_PHONE_ORIENTATION;
        double gRatio = gravityRatio;
        String valStr = NumberFormatting.format(gRatio, "");
        Map<String, String> params = MapsKt.mapOf(new Pair<>("gravityRatio", valStr));
        PhoneOrientation newOrientation = PhoneOrientation.UNKNOWN;
        EventStatus status = EventStatus.ACTUAL;
        PhoneOrientation oldOrientation = this.lastStableOrientation;
        long f = this.from;
        double vel = this.velocity;
        Moment gpsStart = this.start;
        return new DistractionEvent(f, f, type, true, vel, 1 - gRatio, gpsStart, gpsStart, params, oldOrientation, newOrientation, status);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CurrentEvent)) return false;

        CurrentEvent other = (CurrentEvent) o;
        long otherFrom = other.from;

        if (this.from != otherFrom) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.gravityRatio, other.gravityRatio) != 0) return false;
        if (Double.compare(this.velocity, other.velocity) != 0) return false;
        if (!Intrinsics.areEqual(this.start, other.start)) return false;
        return this.lastStableOrientation == other.lastStableOrientation;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.from);
        hash = UiUtils.hashDouble(this.gravityRatio, hash * 31, 31);
        hash = UiUtils.hashDouble(this.velocity, hash, 31);
        Moment startFix = this.start;
        int startHash = (startFix == null) ? 0 : startFix.hashCode();
        return (hash + startHash) * 31 + this.lastStableOrientation.hashCode();
    }

    @Override
    public final String toString() {
        long f = this.from;
        double gRatio = this.gravityRatio;
        double vel = this.velocity;
        Moment gpsStart = this.start;
        PhoneOrientation lastOr = this.lastStableOrientation;

        return "CurrentEvent(from=" + f + ", gravityRatio=" + gRatio + ", velocity=" + vel + ", start=" + gpsStart + ", lastStableOrientation=" + lastOr + ")";
    }
}
