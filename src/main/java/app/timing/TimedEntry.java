package app.timing;

/** A cached value with the time (ms) it was stored. */
public class TimedEntry {
    public final Object value;
    public final long timestamp;

    public TimedEntry(Object value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
