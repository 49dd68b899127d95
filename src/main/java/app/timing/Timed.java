package app.timing;

/** A value tagged with the time (ms) it belongs to. */
public final class Timed {
    public final Object value;
    public final long time;

    public Timed(Object value, long time) {
        this.value = value;
        this.time = time;
    }
}
