/*
 * Immutable record of one distraction episode: its type, a from/to pair of longs, optional start
 * and end Moments, velocity and value, a details map, the phone orientation before and after, and
 * an EventStatus. Events reach DrivingEventListener.onDistraction, and copy$default derives an
 * updated event from an existing one while always keeping from, type, start, velocity, value,
 * details and phoneOrientationBefore.
 */
package bribeto;

import app.ui.UiUtils;

import kotlin.jvm.internal.Intrinsics;

import datetime.Moment;

import java.util.Map;

public final class DistractionEvent {
    public final long from;
    public final long to;
    public final DistractionType type;
    public final boolean inProgress;
    public final double velocity;
    public final double value;
    public final Moment start;
    public final Moment end;
    public final Map details;
    public final PhoneOrientation phoneOrientationBefore;
    public final PhoneOrientation phoneOrientationAfter;
    public final EventStatus status;

    /**
     * No argument is null-checked, yet hashCode dereferences type, details, both orientations and
     * status, so callers must pass those non-null.
     */
    public DistractionEvent(long from, long to, DistractionType type, boolean inProgress, double velocity, double value, Moment start, Moment end, Map details, PhoneOrientation phoneOrientationBefore, PhoneOrientation phoneOrientationAfter, EventStatus status) {
        this.from = from;
        this.to = to;
        this.type = type;
        this.inProgress = inProgress;
        this.velocity = velocity;
        this.value = value;
        this.start = start;
        this.end = end;
        this.details = details;
        this.phoneOrientationBefore = phoneOrientationBefore;
        this.phoneOrientationAfter = phoneOrientationAfter;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DistractionEvent)) {
            return false;
        }
        DistractionEvent distractionEvent = (DistractionEvent) obj;
        // Doubles are compared with Double.compare, type, orientations and status by reference,
        // and start, end and details with null-tolerant equality.
        if (this.from != distractionEvent.from || this.to != distractionEvent.to || this.type != distractionEvent.type || this.inProgress != distractionEvent.inProgress || Double.compare(this.velocity, distractionEvent.velocity) != 0 || Double.compare(this.value, distractionEvent.value) != 0 || !Intrinsics.areEqual(this.start, distractionEvent.start) || !Intrinsics.areEqual(this.end, distractionEvent.end) || !Intrinsics.areEqual(this.details, distractionEvent.details) || this.phoneOrientationBefore != distractionEvent.phoneOrientationBefore || this.phoneOrientationAfter != distractionEvent.phoneOrientationAfter || this.status != distractionEvent.status) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in equals order; start and end may be null and then
        // add 0.
        int hashDouble = UiUtils.hashDouble(this.value, UiUtils.hashDouble(this.velocity, UiUtils.hashBoolean((this.type.hashCode() + UiUtils.hashLong(Long.hashCode(this.from) * 31, 31, this.to)) * 31, 31, this.inProgress), 31), 31);
        Moment moment = this.start;
        int hashStart = (hashDouble + (moment == null ? 0 : moment.hashCode())) * 31;
        Moment moment2 = this.end;
        return this.status.hashCode() + ((this.phoneOrientationAfter.hashCode() + ((this.phoneOrientationBefore.hashCode() + ((this.details.hashCode() + ((hashStart + (moment2 != null ? moment2.hashCode() : 0)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DistractionEvent(from=" + this.from + ", to=" + this.to + ", type=" + this.type + ", inProgress=" + this.inProgress + ", velocity=" + this.velocity + ", value=" + this.value + ", start=" + this.start + ", end=" + this.end + ", details=" + this.details + ", phoneOrientationBefore=" + this.phoneOrientationBefore + ", phoneOrientationAfter=" + this.phoneOrientationAfter + ", status=" + this.status + ")";
    }

    /**
     * Each masked parameter is used only when its bit is clear: bit 2 keeps to, bit 8 keeps
     * inProgress, bit 128 keeps end, bit 1024 keeps phoneOrientationAfter and bit 2048 keeps
     * status; every other field is copied from the source event.
     */
    public static DistractionEvent copy$default(DistractionEvent distractionEvent, long newTo, Moment moment, PhoneOrientation phoneOrientation, EventStatus cacheConfig, int mask) {
        long to = (mask & 2) != 0 ? distractionEvent.to : newTo;
        DistractionType agreementsData = distractionEvent.type;
        // There is no inProgress parameter, so clearing bit 8 always yields false. Example: mask
        // 2186 (2+8+128+2048) keeps everything but phoneOrientationAfter, while mask 0 takes to,
        // end, orientation and status from the arguments and marks the event finished.
        boolean inProgress = (mask & 8) != 0 ? distractionEvent.inProgress : false;
        Moment end = (mask & 128) != 0 ? distractionEvent.end : moment;
        Map map = distractionEvent.details;
        PhoneOrientation phoneOrientationBefore = distractionEvent.phoneOrientationBefore;
        PhoneOrientation phoneOrientationAfter = (mask & 1024) != 0 ? distractionEvent.phoneOrientationAfter : phoneOrientation;
        EventStatus status = (mask & 2048) != 0 ? distractionEvent.status : cacheConfig;
        // The details map and the Moments are passed on by reference, so the copy shares them with
        // the source event.
        return new DistractionEvent(distractionEvent.from, to, agreementsData, inProgress, distractionEvent.velocity, distractionEvent.value, distractionEvent.start, end, map, phoneOrientationBefore, phoneOrientationAfter, status);
    }

    /** Same as {@link #copy$default}. */
    public static DistractionEvent copy(DistractionEvent distractionEvent, long newTo, Moment moment, PhoneOrientation phoneOrientation, EventStatus status, int mask) {
        return copy$default(distractionEvent, newTo, moment, phoneOrientation, status, mask);
    }
}
