/*
 * Keeps the most recent capacity samples in a ring buffer, with running sums of values and
 * timestamps. Averages can therefore come from sum, timeSum and size without rescanning the
 * arrays. When the buffer is full, each new sample first subtracts the slot it overwrites. A
 * sample whose timestamp equals the previous one is ignored.
 */
package app.support;

public final class RollingWindowAverage {
    public final int capacity;
    public final double[] values;
    public final long[] timestamps;
    public int writeIndex;
    public int size;
    public double sum;
    public long timeSum;
    public long lastTimestamp;

    public RollingWindowAverage(int windowSize) {
        // A window size below 1 becomes 1, so the modulo in add never divides by zero.
        this.capacity = Math.max(1, windowSize);
        this.values = new double[this.capacity];
        this.timestamps = new long[this.capacity];
    }

    public final synchronized void add(double value, long timestamp) {
        if (timestamp != this.lastTimestamp) {
            if (this.size == this.capacity) {
                this.sum -= this.values[this.writeIndex];
                this.timeSum -= this.timestamps[this.writeIndex];
            } else {
                this.size++;
            }
            this.sum += value;
            this.timeSum += timestamp;
            this.values[this.writeIndex] = value;
            this.timestamps[this.writeIndex] = timestamp;
            this.writeIndex = (this.writeIndex + 1) % this.capacity;
            this.lastTimestamp = timestamp;
        }
    }
}
