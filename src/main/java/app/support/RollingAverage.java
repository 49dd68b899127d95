package app.support;

import java.util.ArrayDeque;

/**
 * Distance and time over the last {@code capacity} location samples, from which an average
 * speed is taken (distance * 1000 / elapsedMillis). Older samples drop out as new ones come in.
 * Callers read the sums while holding this object's lock.
 */
public final class RollingAverage {
    public final int capacity;
    public double distance;
    public long elapsedMillis;
    private final ArrayDeque<Float> distances = new ArrayDeque<>();
    private final ArrayDeque<Long> times = new ArrayDeque<>();

    public RollingAverage(int capacity) {
        this.capacity = capacity;
    }

    /** Adds one sample: the distance moved and the time it took, in milliseconds. */
    public final synchronized void add(float dist, long millis) {
        this.distances.addLast(dist);
        this.times.addLast(millis);
        this.distance += dist;
        this.elapsedMillis += millis;
        while (this.distances.size() > this.capacity) {
            this.distance -= this.distances.removeFirst();
            this.elapsedMillis -= this.times.removeFirst();
        }
    }
}
