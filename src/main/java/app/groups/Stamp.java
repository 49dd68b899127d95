package app.groups;

/** A value with the time (ms since the epoch) it was recorded; stamps sort oldest first. */
public final class Stamp {
    public final Object value;
    public final long timestamp;

    public Stamp(Object value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
