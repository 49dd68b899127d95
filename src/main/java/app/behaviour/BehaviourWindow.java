package app.behaviour;

import gps.GpsSample;

/**
 * A stretch of GPS positions from {@link #start} to {@link #end} with the mean acceleration
 * between them (m/s², negative when braking), as the GPS acceleration detector sees it. Speeds of
 * the samples are in m/s.
 */
public final class BehaviourWindow {
    public final GpsSample start;
    public final GpsSample end;
    /** Speed change per second between start and end, m/s². */
    public final double acceleration;
    /**
     * Whether the event is still open: the speed kept changing at the window's end, so a later
     * position may extend it. Closed windows carry false.
     */
    public final boolean confirmed;
    /** What the driver did before the window (UNKNOWN when not observed). */
    public final DrivingBehaviour previousBehaviour;
    /** What the driver did after the window (UNKNOWN when not observed). */
    public final DrivingBehaviour followingBehaviour;

    public BehaviourWindow(GpsSample start, GpsSample end, boolean confirmed, DrivingBehaviour previousBehaviour, DrivingBehaviour followingBehaviour) {
        this.start = start;
        this.end = end;
        this.acceleration = accelerationBetween(start, end);
        this.confirmed = confirmed;
        this.previousBehaviour = previousBehaviour;
        this.followingBehaviour = followingBehaviour;
    }

    /** The window from {@code start} to {@code end}, open, with both behaviours unknown. */
    public BehaviourWindow(GpsSample start, GpsSample end) {
        this(start, end, true, DrivingBehaviour.UNKNOWN, DrivingBehaviour.UNKNOWN);
    }

    /** Mean acceleration (m/s²) from {@code from} to {@code to}; 0 when no time passed between them. */
    public static double accelerationBetween(GpsSample from, GpsSample to) {
        long millis = to.timestamp.epochMillis - from.timestamp.epochMillis;
        if (millis <= 0L) {
            return 0.0d;
        }
        return (to.speed - from.speed) / (millis / 1000.0d);
    }

    /** Length of the window in milliseconds. */
    public long durationMillis() {
        return this.end.timestamp.epochMillis - this.start.timestamp.epochMillis;
    }

    @Override
    public String toString() {
        return "BehaviourWindow(from=" + this.start.timestamp.epochMillis + ", to=" + this.end.timestamp.epochMillis
                + ", acceleration=" + this.acceleration + ", confirmed=" + this.confirmed + ")";
    }
}
