package history;

import java.util.ArrayDeque;

/**
 * Short speed history used by the automatic zoom: keeps the last few speeds (km/h) and tells
 * whether the driver is going fast, meaning the average of the kept speeds is above
 * {@link #FAST_KMH}.
 */
public final class AudioRequest {
    public static final double FAST_KMH = 80.0d;

    public final int size;
    private final ArrayDeque<Double> speeds = new ArrayDeque<>();
    private double sum;

    public AudioRequest(int size) {
        this.size = Math.max(1, size);
    }

    /** Adds a speed, dropping the oldest one when full, and returns whether the average is fast. */
    public boolean update(double speed) {
        this.speeds.addLast(speed);
        this.sum += speed;
        if (this.speeds.size() > this.size) {
            this.sum -= this.speeds.removeFirst();
        }
        return this.sum / this.speeds.size() > FAST_KMH;
    }
}
