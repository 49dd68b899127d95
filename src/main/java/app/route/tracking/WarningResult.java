package app.route.tracking;

import app.model.RouteWarning;

/**
 * Progress through a section-control (average speed) section: the share of the section covered,
 * the distance covered in km, the time the section was entered, the warning itself, its last
 * gate id and whether the warning is enabled. Results sort by the share covered, then by entry time.
 */
public final class WarningResult implements Comparable<WarningResult> {
    /** Share of the section covered, 0 to 1. */
    public final float ratio;
    /** When the section was entered, in epoch milliseconds. */
    public final long timestamp;
    /** Distance covered in the section, in km. */
    public final double travelled;
    public final RouteWarning warning;
    public final Long gateId;
    public final boolean enabled;

    public WarningResult(float ratio, long timestamp, double travelled, RouteWarning warning, Long gateId, boolean enabled) {
        this.ratio = ratio;
        this.timestamp = timestamp;
        this.travelled = travelled;
        this.warning = warning;
        this.gateId = gateId;
        this.enabled = enabled;
    }

    @Override
    public int compareTo(WarningResult other) {
        int byRatio = Float.compare(this.ratio, other.ratio);
        return byRatio != 0 ? byRatio : Long.compare(this.timestamp, other.timestamp);
    }

    @Override
    public String toString() {
        return "WarningResult(ratio=" + ratio + ", timestamp=" + timestamp + ", travelled=" + travelled + ", warning=" + warning + ", gateId=" + gateId + ", enabled=" + enabled + ")";
    }
}
